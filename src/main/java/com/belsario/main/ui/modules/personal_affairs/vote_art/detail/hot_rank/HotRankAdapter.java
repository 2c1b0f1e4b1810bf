/*
 * Renders a ranked list of HotRankEntity.BollotDetails rows. Each row, inflated from
 * item_vote_hot_rank, gets a medal image for the first three positions and the avatar loaded from
 * the entry's image path. It also shows the identifier with 号 appended, the name and the count.
 * The adapter keeps the Context it was given so that ImageLoaderHelper can load avatars.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.HotRankEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HotRankAdapter extends RecyclerArrayAdapter<HotRankEntity.BollotDetails> {


    private Context mContext;
    List<HotRankEntity.BollotDetails> mList;

    public HotRankAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_vote_hot_rank);
    }


    class ViewHolder extends BaseViewHolder<HotRankEntity.BollotDetails> {
        /**
         * These initializers run after super(parent, resId) inflates the row, so $ finds the
         * views. Each holder looks them up once and reuses them on every rebind.
         */
        ImageView iv_hot_rank_tag = $(R.id.iv_hot_rank_tag);
        CircleImageView civ_hot_rank_head = $(R.id.civ_hot_rank_head);
        TextView tv_hot_rank_num = $(R.id.tv_hot_rank_num);
        TextView tv_hot_rank_name = $(R.id.tv_hot_rank_name);
        TextView tv_hot_rank_count = $(R.id.tv_hot_rank_count);

        public ViewHolder(ViewGroup parent, @LayoutRes int resId) {
            super(parent, resId);
        }

        @Override
        protected int getDataPosition() {
            return super.getDataPosition();
        }

        @Override
        public void setData(HotRankEntity.BollotDetails profile) {
            //设置前三甲, 和名次
            int sub_id = getDataPosition();
            // The rank comes from the item's position in the adapter, not from the entity, so the
            // order of the list decides the medals. Position 0 gets the first medal, 1 the second
            // and 2 the third.
            switch (sub_id) {
                case 0:
                    iv_hot_rank_tag.setBackgroundResource(R.mipmap.hot_rank_first);
                    break;
                case 1:
                    iv_hot_rank_tag.setBackgroundResource(R.mipmap.hot_rank_second);
                    break;
                case 2:
                    iv_hot_rank_tag.setBackgroundResource(R.mipmap.hot_rank_third);
                    break;
            }

            // Rows at position 3 and beyond hide the tag with INVISIBLE, not GONE. This keeps its
            // layout space, so the rest of the row does not shift. A recycled holder may still
            // carry an old medal background, but it stays hidden.
            if (sub_id < 3){
                iv_hot_rank_tag.setVisibility(View.VISIBLE);
            }else{
                iv_hot_rank_tag.setVisibility(View.INVISIBLE);
            }
            String baseImgPath = profile.getBaseImgPath();
            ImageLoaderHelper.loadImage(mContext, civ_hot_rank_head, baseImgPath);
            // An identifier of 7, for example, shows as "7号".
            tv_hot_rank_num.setText(profile.getIdentifier()+"号");
            tv_hot_rank_name.setText(profile.getName());
            tv_hot_rank_count.setText(profile.getCount());
        }
    }
}

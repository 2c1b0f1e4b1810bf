/*
 * Binds PersonVoteEntity items into ranking cards that show an image, number, name, vote count and
 * vote button. A bind that carries a payload, such as the one the fragment sends after a vote,
 * refreshes only the count and the button and leaves the number, name and image in place. Button
 * taps are forwarded by adapter position to an ArtVoteBtClickListener, which the fragment
 * implements.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.entity.PersonVoteEntity;

import java.util.List;

public class DefaultRankAdapter extends RecyclerArrayAdapter<PersonVoteEntity> {

    private Context mContext;
    private ArtVoteBtClickListener mListener;
    private final String VOTED_STATUS = "1";

    /**
     * A single adapter-wide flag that is set just before each bind and read by ViewHolder.setData;
     * it belongs to no holder, so it only describes the bind in progress.
     */
    private boolean isPayloadsEmp = true;
    public DefaultRankAdapter(Context context,ArtVoteBtClickListener listener){
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_art_vote_default_rank);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position,
                                 List<Object> payloads) {

        // The flag is set before the two-argument bind is called, so it reflects this call's
        // payloads. Example: notifyItemChanged(3, "vote") arrives with one payload, so row 3 keeps
        // its image and name and redraws only the count and button.
        if( payloads.isEmpty() ){
            isPayloadsEmp =true;
        }else{
            isPayloadsEmp = false;
        }
        onBindViewHolder(holder, position);
    }

    class ViewHolder extends BaseViewHolder<PersonVoteEntity> {
        ImageView iv_img;
        TextView tv_id;
        TextView tv_name;
        TextView tv_count;
        Button bt_vote;

        public ViewHolder(ViewGroup itemView, @LayoutRes int res) {
            super(itemView, res);

            iv_img = $(R.id.iv_default_rank_item);
            tv_id = $(R.id.tv_default_rank_num_item);
            tv_name = $(R.id.tv_default_rank_name_item);
            tv_count = $(R.id.tv_default_rank_count_item);
            bt_vote  = $(R.id.bt_default_rank_item);

            bt_vote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it matches the item bound now rather
                    // than the one bound when the holder was created.
                    int postion = getAdapterPosition();
                    mListener.OnVoteBtClick(postion);
                }
            });

        }

        @Override
        public void setData(PersonVoteEntity entity) {
            super.setData(entity);

            // Skipped on payload binds, which avoids reloading the image when only the vote
            // changed.
            if(isPayloadsEmp){
                tv_id.setText(entity.getIdentifier() + "号");
                tv_name.setText(entity.getName());
                ImageLoaderHelper.loadImage(mContext,iv_img,entity.getBaseImgPath());
            }

            tv_count.setText(entity.getCount()+ "票");

            // "1" means the current user has voted for this person; any other value shows the vote
            // button.
            if (entity.getIsBallot().equals(VOTED_STATUS)){
                bt_vote.setText(R.string.str_bt_aleady_vote);
                bt_vote.setBackgroundResource(R.drawable.btn_bg_voted_yet);
            }else{
                bt_vote.setText(R.string.str_bt_vote_for_person);
                bt_vote.setBackgroundResource(R.drawable.btn_bg_art_vote);
            }

        }
    }

    /**
     * The position is an index into the adapter's items.
     */
    interface ArtVoteBtClickListener{
        void OnVoteBtClick(int position);
    }
}

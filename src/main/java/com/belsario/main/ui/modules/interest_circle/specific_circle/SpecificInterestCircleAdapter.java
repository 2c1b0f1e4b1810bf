/*
 * Binds SpecificPostBean items of a circle's post list into item_specific_interest_post rows on
 * top of RecyclerArrayAdapter. Each ViewHolder fills the author, time, top badge, title, decoded
 * text, like and comment counts, the avatar, and a nine-picture grid built from the
 * comma-separated picture paths. The holder is its own click listener for the report icon and the
 * text. It reports the data position, which leaves out the adapter's header views, so the index
 * fits the listener's own post list.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.keyboard.utils.UnicodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子里的帖子列表: author, time, title, text, pictures, likes and comments. Taps on the menu
 * icon and on the text go to the ItemInnerClickListener with the post's data position.
 */
public class SpecificInterestCircleAdapter extends RecyclerArrayAdapter<SpecificPostBean> {

    private Context mContext;
    /**
     * May be null; clicks are then ignored.
     */
    private ItemInnerClickListener mListener;

    public SpecificInterestCircleAdapter(Context context, ItemInnerClickListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new ViewHolder(parent, R.layout.item_specific_interest_post);
    }

    class ViewHolder extends BaseViewHolder<SpecificPostBean> implements View.OnClickListener {
        private ImageView mIvPhoto;
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvTop;
        private TextView mTvTitle;
        private TextView mTvContent;
        private NineGridView mNineView;
        private TextView mTvStarNumber;
        private TextView mTvCommentNumber;
        private ImageView mIvInform;

        ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            mIvPhoto = $(R.id.iv_item_photo);
            mTvName = $(R.id.tv_name);
            mTvTime = $(R.id.tv_send_time);
            mTvTop = $(R.id.tv_top);
            mTvTitle = $(R.id.tv_post_title);
            mTvContent = $(R.id.tv_content_text);
            mNineView = $(R.id.bg_nine_photo);
            mTvStarNumber = $(R.id.tv_start_number);
            mTvCommentNumber = $(R.id.tv_discuss_number);
            mIvInform = $(R.id.iv_inform);
            // Listeners are set once per holder, not on each bind; the position is read at click
            // time, so a recycled holder reports the post it shows now.
            mIvInform.setOnClickListener(this);
            mTvContent.setOnClickListener(this);
        }

        @Override
        public void setData(SpecificPostBean data) {
            super.setData(data);
            mTvName.setText(data.getUsername());
            mTvTime.setText(data.getCreateTime());
            // A top flag of 1 shows the badge, and any other value removes it, with GONE freeing
            // its space.
            mTvTop.setVisibility(data.getIsTop() == 1 ? View.VISIBLE : View.GONE);
            mTvTitle.setText(data.getTitle());
            mTvContent.setText(UnicodeUtils.unicodeToString(data.getContent()));
            mTvStarNumber.setText(String.valueOf(data.getGiveNum()));
            mTvCommentNumber.setText(String.valueOf(data.getCommentNum()));
            String headImg = data.getHeadImg();
            // Null, empty and the literal text "null" all count as no avatar. The default picture
            // then also replaces any image a recycled holder still shows.
            if (headImg != null && !headImg.equals("") && !headImg.equals("null")) {
                ImageLoaderHelper.loadImage(mContext, mIvPhoto, headImg);
            } else {
                mIvPhoto.setImageResource(R.mipmap.iv_default);
            }
            List<ImageInfo> infos = new ArrayList<>();
            String img = data.getImg();
            // Same emptiness test for pictures. For example, "a.jpg,b.jpg" gives two entries, each
            // with thumbnail and large URL both set to the server prefix plus the path; no
            // pictures give an empty list.
            if (img != null && !img.equals("") && !img.equals("null")) {
                for (String path : img.split(",")) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl("http://campus.example:8080/mobile/" + path);
                    info.setBigImageUrl("http://campus.example:8080/mobile/" + path);
                    infos.add(info);
                }
            }
            // A new grid adapter on each bind replaces the previous post's pictures in a recycled
            // holder.
            mNineView.setAdapter(new NineGridViewClickAdapter(mContext, infos));
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The tapped view is passed on, so the listener can tell the report icon from the
                // text by its id.
                mListener.onItemInnerClick(getDataPosition(), v);
            }
        }
    }
}

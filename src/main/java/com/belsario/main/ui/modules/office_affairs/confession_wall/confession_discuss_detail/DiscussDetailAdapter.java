/*
 * Binds each ExpressCommentEntity to a comment row showing the author name, star count, text and a
 * star icon. ItemViewHolder looks up the row views once, and setData fills them. Tapping the star
 * reports the current star state and the comment id to the WidgetClickListener given at
 * construction, which is left to handle any change of state.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.ExpressCommentEntity;

/**
 * 功能 表白墙的评论区的Adapter
 **/

public class DiscussDetailAdapter extends RecyclerArrayAdapter<ExpressCommentEntity> {

    private Context context;
    private String userId;
    private WidgetClickListener mWidgetClickListener;

    public DiscussDetailAdapter(Context context,String userId,WidgetClickListener widgetClickListener) {
        super(context);
        this.context = context;
        this.userId = userId;
        this.mWidgetClickListener = widgetClickListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout; viewType is ignored.
        return new ItemViewHolder(parent,R.layout.item_confession_wall_detail);
    }

    public class ItemViewHolder extends BaseViewHolder<ExpressCommentEntity> {
        //使用频繁，变量存储起来
        private LinearLayout ll_comment_list;
        private TextView tv_comment_name;
        private TextView tv_stars_number;
        private ImageView iv_starts;
        private TextView tv_comment_content;
        public ItemViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            ll_comment_list = (LinearLayout)itemView.findViewById(R.id.ll_comment_list);
            tv_comment_name = (TextView)itemView.findViewById(R.id.tv_comment_id);
            tv_stars_number = (TextView)itemView.findViewById(R.id.tv_click_stars);
            iv_starts = (ImageView)itemView.findViewById(R.id.iv_confession_wall_stars);
            tv_comment_content = (TextView)itemView.findViewById(R.id.tv_comment_detail);
        }
        @Override public void setData(ExpressCommentEntity data) {
            super.setData(data);
            // Binding is skipped when the entity or the context is null, which leaves the row's
            // views as they were.
            if (null != data && null != context){
                String xm=data.getXm();
                String commentContent = data.getCommentContent();
                String goodCount = data.getGoodCount();
                final String commentId = data.getCommentId();
                final String currentUserGoodFlag = data.getCurrentUserGoodFlag();
                tv_comment_name.setText(xm);
                tv_stars_number.setText(goodCount);
                tv_comment_content.setText(commentContent);
                // Only the exact string "1" counts as starred; null, "0" or any other value shows
                // the empty star. For example, a flag of "1" gives the clicked icon and a crimson
                // count, while "0" gives the plain icon and the little-text color.
                final boolean isStars = "1".equals(currentUserGoodFlag);
                iv_starts.setImageResource(isStars ? R.mipmap.iv_clicked_stars : R.mipmap.iv_click_stars);
                Resources resources = getContext().getResources();
                tv_stars_number.setTextColor(isStars ? resources.getColor(R.color.colorCrimson): resources.getColor(R.color.color_little_text));
                // The listener is set on every bind and replaces the one from the row's previous
                // item, so a recycled row reports the current comment's id and state.
                iv_starts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the state as it was at bind time. The row does not update itself,
                        // so the icon changes only when the data is bound again.
                        mWidgetClickListener.setOnClickListener(isStars,commentId);
                    }
                });
            }
        }
    }
}

package com.belsario.main.ui.modules.interest_circle.post_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;
import com.belsario.main.ui.modules.interest_circle.bean.CommentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子的评论列表: each comment is a group, its replies are the group's children.
 */
public class CommentExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<CommentListBean> mCommentList;

    public CommentExpandAdapter(Context context, List<CommentListBean> commentList) {
        mContext = context;
        mCommentList = commentList;
    }

    @Override
    public int getGroupCount() {
        return mCommentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CommentListBean.CommentsBean> replies = mCommentList.get(groupPosition).getComments();
        return replies == null ? 0 : replies.size();
    }

    @Override
    public CommentListBean getGroup(int groupPosition) {
        return mCommentList.get(groupPosition);
    }

    @Override
    public CommentListBean.CommentsBean getChild(int groupPosition, int childPosition) {
        return mCommentList.get(groupPosition).getComments().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.comment_item_layout, parent, false);
        }
        CommentListBean bean = getGroup(groupPosition);
        ImageView head = (ImageView) convertView.findViewById(R.id.comment_item_logo);
        String headPic = bean.getHeadPic();
        if (headPic != null && !headPic.equals("") && !headPic.equals("null")) {
            ImageLoaderHelper.loadImage(mContext, head, headPic);
        } else {
            head.setImageResource(R.mipmap.iv_default);
        }
        ((TextView) convertView.findViewById(R.id.comment_item_userName)).setText(bean.getUserName());
        ((TextView) convertView.findViewById(R.id.comment_item_time)).setText(bean.getCreateTime());
        ((TextView) convertView.findViewById(R.id.comment_item_content)).setText(bean.getContent());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.comment_reply_item_layout, parent, false);
        }
        CommentListBean.CommentsBean reply = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.reply_item_user)).setText(reply.getUserName() + ":");
        ((TextView) convertView.findViewById(R.id.reply_item_content)).setText(reply.getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A new comment on the post, shown first.
     */
    public void addTheCommentData(CommentListBean commentBean) {
        mCommentList.add(0, commentBean);
        notifyDataSetChanged();
    }

    /**
     * A new reply to the comment at groupPosition, shown last under it.
     */
    public void addTheReplyData(CommentListBean.CommentsBean replyBean, int groupPosition) {
        CommentListBean comment = mCommentList.get(groupPosition);
        if (comment.getComments() == null) {
            comment.setComments(new ArrayList<CommentListBean.CommentsBean>());
        }
        comment.getComments().add(replyBean);
        notifyDataSetChanged();
    }
}

/*
 * Feeds a two-level expandable list of discussion entries: each group is a top-level entry, and
 * its children are the entries in that entry's getComments() list. Both row builders reuse
 * recycled views through tag-stored holders. They load the avatar with Glide as a center-cropped,
 * rounded image and fill in name, content and time, falling back to fixed placeholder strings when
 * a value is empty. Every count and lookup reads the same list passed to the constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belsario.main.R;
import com.belsario.main.common.utils.TimeUtils;
import com.belsario.main.entity.FleaDiscussDadInfo;
import com.belsario.main.entity.FleaDiscussSonInfo;
import com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker.TextUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FleaExpandAdapter extends BaseExpandableListAdapter{

    /**
     * Stored as passed, not copied; group positions index straight into it, and getGroupCount
     * calls size() on it, so it must not be null.
     */
    private List<FleaDiscussDadInfo> lists;

    private Context mContext;

    public FleaExpandAdapter(List<FleaDiscussDadInfo> lists, Context mContext) {
        this.lists = lists;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        return lists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A null comments list counts as zero children. For an empty list the size check below
        // gives the same zero that size() would.
        if (lists.get(groupPosition).getComments()==null){
            return 0;
        }else if (lists.get(groupPosition).getComments().size() > 0){
            return lists.get(groupPosition).getComments().size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lists.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null check here. The list view asks only for child positions below
        // getChildrenCount, which is zero when comments is null.
        return lists.get(groupPosition).getComments().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The base class packs the group and child ids into one long. Child ids therefore stay
        // distinct from group ids, such as the plain position returned by getGroupId.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder = null;
        // Only a fresh row is inflated and looked up; a recycled row brings its holder back
        // through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.flea_expand_group_item, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // 圆角大小
        final int corners = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
        String head_pic = lists.get(groupPosition).getHeadPic();
        String user_name = lists.get(groupPosition).getUserName();
        String content = lists.get(groupPosition).getContent();
        String create_time = lists.get(groupPosition).getCreateTime();
        // The center crop runs before the rounding, so the corners land on the visible edges. A
        // failed load shows iv_default, and RESULT caches the transformed bitmap rather than the
        // source.
        Glide.with(mContext)
                .load(head_pic)
                .bitmapTransform(new CenterCrop(mContext),
                        new RoundedCornersTransformation(mContext, corners, 0, RoundedCornersTransformation.CornerType.ALL))
                .crossFade(500)
                .error(R.mipmap.iv_default)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.mIvGroupPic);

        // Each text view is set in both branches, because a recycled row would otherwise keep the
        // previous entry's name, content or time.
        if (!TextUtil.isEmpty(user_name)) {
            holder.mTvGroupName.setText(user_name);
        }else {
            holder.mTvGroupName.setText("暂未获取到该用户姓名o(╯□╰)o");
        }
        if (!TextUtil.isEmpty(content)) {
            holder.mTvGroupContent.setText(content);
        }else {
            holder.mTvGroupContent.setText("评论内容丢失了o(╯□╰)o");
        }

        if (!TextUtil.isEmpty(create_time)) {
            // The raw timestamp is shown only after TimeUtils.formatCurrentTime converts it.
            holder.mTvGroupTime.setText(TimeUtils.formatCurrentTime(create_time));
        }else {
            holder.mTvGroupTime.setText("时间都去哪了o(╯□╰)o");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.flea_expand_child_item, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // 圆角大小
        final int corners = mContext.getResources().getDimensionPixelOffset(R.dimen.five_padding);
        // This builds the same layout as the group row, but every value comes from the entry at
        // childPosition inside the group's comments list.
        String head_pic = lists.get(groupPosition).getComments().get(childPosition).getHeadPic();
        String user_name = lists.get(groupPosition).getComments().get(childPosition).getUserName();
        String content = lists.get(groupPosition).getComments().get(childPosition).getContent();
        String create_time = lists.get(groupPosition).getComments().get(childPosition).getCreateTime();
        Glide.with(mContext)
                .load(head_pic)
                .bitmapTransform(new CenterCrop(mContext),
                        new RoundedCornersTransformation(mContext, corners, 0, RoundedCornersTransformation.CornerType.ALL))
                .crossFade(500)
                .error(R.mipmap.iv_default)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(holder.mIvChildPic);

        if (!TextUtil.isEmpty(user_name)) {
            holder.mTvChildName.setText(user_name);
        }else {
            holder.mTvChildName.setText("暂未获取到该用户姓名o(╯□╰)o");
        }
        if (!TextUtil.isEmpty(content)) {
            holder.mTvChildContent.setText(content);
        }else {
            holder.mTvChildContent.setText("评论内容丢失了o(╯□╰)o");
        }

        if (!TextUtil.isEmpty(create_time)) {
            holder.mTvChildTime.setText(TimeUtils.formatCurrentTime(create_time));
        }else {
            holder.mTvChildTime.setText("时间都去哪了o(╯□╰)o");
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }

    /**
     * Holds the four views of a group row, so findViewById runs once per inflated view instead of
     * on every bind.
     */
    private class GroupViewHolder {
        private ImageView mIvGroupPic;
        private TextView mTvGroupName;
        private TextView mTvGroupContent;
        private TextView mTvGroupTime;

        public GroupViewHolder(View v) {
            mIvGroupPic = (ImageView) v.findViewById(R.id.iv_group_img);
            mTvGroupName = (TextView) v.findViewById(R.id.tv_group_name);
            mTvGroupContent = (TextView) v.findViewById(R.id.tv_group_content);
            mTvGroupTime = (TextView) v.findViewById(R.id.tv_group_time);
        }
    }

    /**
     * Child-row counterpart of GroupViewHolder, bound to the child layout's ids.
     */
    private class ChildViewHolder {
        private ImageView mIvChildPic;
        private TextView mTvChildName;
        private TextView mTvChildContent;
        private TextView mTvChildTime;

        public ChildViewHolder(View v) {
            mIvChildPic = (ImageView) v.findViewById(R.id.iv_child_img);
            mTvChildName = (TextView) v.findViewById(R.id.tv_child_name);
            mTvChildContent = (TextView) v.findViewById(R.id.tv_child_content);
            mTvChildTime = (TextView) v.findViewById(R.id.tv_child_time);
        }
    }
}

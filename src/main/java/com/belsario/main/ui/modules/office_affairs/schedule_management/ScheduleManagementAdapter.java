/*
 * Shows one flat, mixed list of schedule entries and courses in a RecyclerView, with header beans
 * marking the sections. getItemViewType classifies each element by its class, and for headers by
 * the type name, into four view types. onCreateViewHolder inflates a layout per type and
 * onBindViewHolder fills it. A click on a schedule row reports the entry id to
 * OnItemClickListener, and a click on a course row reports the adapter position to
 * onCourseItemClickListener. Any element that is neither a header nor a ScheduleManagementInfo is
 * cast to HomePageCourse when bound.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.HomePageCourse;
import com.belsario.main.entity.RecyclerHeadEmptyBean;
import com.belsario.main.entity.ScheduleManagementInfo;

import java.util.List;

public class ScheduleManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two head types, 0 and 2, share one layout and holder and differ only in how
     * getItemViewType classifies them.
     */
    public static final int TYPE_SCHEDULE_HEAD = 0;
    public static final int TYPE_SCHEDULE_BODY = 1;
    public static final int TYPE_COURSE_HEAD = 2;
    public static final int TYPE_COURSE_BODY = 3;

    private LayoutInflater inflater;

    /**
     * The caller's list is kept by reference, so later edits to it show up only after another
     * setAdapterData call or a notify call.
     */
    private List<Object> mData;
    /**
     * Replaces the whole list and redraws every row. Passing null makes getItemCount return 0.
     */
    public void setAdapterData(List<Object> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * With a null context no inflater is kept, and onCreateViewHolder then returns null for every
     * view type.
     */
    public ScheduleManagementAdapter(Context context) {
        if (context != null) {
            inflater = LayoutInflater.from(context);
        }
    }

    private OnItemClickListener listener;

    interface OnItemClickListener {
        void onItemClick(long id);
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private onCourseItemClickListener mCourseItemListener;

    interface onCourseItemClickListener{
        void onCourseItemClick(int position);
    }

    void setOnCourseItemClickListener(onCourseItemClickListener mCourseItemListener){
        this.mCourseItemListener = mCourseItemListener;
    }

    /**
     * For a header, only a type name exactly equal to "日程" gives TYPE_SCHEDULE_HEAD; any other
     * name, including null, gives TYPE_COURSE_HEAD. A null element, or an element of any unlisted
     * class, falls through to TYPE_COURSE_BODY.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = mData.get(position);
        if(object instanceof RecyclerHeadEmptyBean){
            if("日程".equals(((RecyclerHeadEmptyBean)object).getTypeName())){
                return TYPE_SCHEDULE_HEAD;
            }
            return TYPE_COURSE_HEAD;
        }else if(object instanceof ScheduleManagementInfo){
            return TYPE_SCHEDULE_BODY;
        }
        return TYPE_COURSE_BODY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            return null;
        }
        // A view type outside the four constants matches no branch and leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        if(TYPE_SCHEDULE_BODY == viewType){
            View itemView = inflater.inflate(R.layout.item_schedule_management, parent, false);
            viewHolder = new ItemViewHolder(itemView);
        }else if(TYPE_COURSE_BODY == viewType){
            View itemView = inflater.inflate(R.layout.item_course_management, parent, false);
            viewHolder = new ItemCourseViewHolder(itemView);
        }else if(TYPE_SCHEDULE_HEAD == viewType || TYPE_COURSE_HEAD == viewType){
            View itemView = inflater.inflate(R.layout.item_schedule_course_head, parent, false);
            viewHolder = new ItemHeadViewHolder(itemView);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);
        // Skips binding when there is no holder, no list, or no element at this position, so the
        // row keeps whatever it last showed.
        if (holder == null || mData == null || mData.size() <= position || mData.get(position) == null) {
            return;
        }
        if(TYPE_SCHEDULE_BODY == viewType){
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ScheduleManagementInfo info = (ScheduleManagementInfo) mData.get(position);
            final long id = info.getId();
            String title = info.getTitle();
            String start_time = info.getStart_time();
            int repeat_type = info.getRepeat_type();

            itemHolder.tv_title.setText(title);
            itemHolder.tv_start_time.setText(start_time);
            // Values 0 to 3 each map to their own string resource. Any other value sets no text.
            switch (repeat_type) {
                case 0:
                    itemHolder.tv_repeat_time.setText(R.string.dialog_repeat_times_1);
                    break;
                case 1:
                    itemHolder.tv_repeat_time.setText(R.string.dialog_repeat_times_5);
                    break;
                case 2:
                    itemHolder.tv_repeat_time.setText(R.string.dialog_repeat_times_10);
                    break;
                case 3:
                    itemHolder.tv_repeat_time.setText(R.string.dialog_repeat_times_15);
                    break;
            }
            // A fresh listener is attached on every bind and captures this row's id, so a recycled
            // view reports the entry it currently shows.
            itemHolder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(id);
                    }
                }
            });
        }else if(TYPE_COURSE_BODY == viewType){
            ItemCourseViewHolder itemCourseHolder = (ItemCourseViewHolder) holder;
            HomePageCourse info = (HomePageCourse) mData.get(position);
            String kcmc = info.getKcmc();//课程名称
            String skjs = info.getSkjs();//上课地点
            // Wraps the period number in the label text; for example, getJs() returning 3 gives
            // "第3节".
            String js = "第" + info.getJs() + "节";//上课节数

            itemCourseHolder.mCourseTitle.setText(kcmc);
            itemCourseHolder.mCourseLocation.setText(skjs);
            itemCourseHolder.mCourseTime.setText(js);
            // The reported position is an index into the full mixed list, headers and schedule
            // rows included, not an index among courses only. For example, after one header and
            // two schedule rows, the first course reports 3.
            itemCourseHolder.mCourseItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCourseItemListener != null){
                        mCourseItemListener.onCourseItemClick(position);
                    }
                }
            });
        }else if(TYPE_SCHEDULE_HEAD == viewType || TYPE_COURSE_HEAD == viewType){
            ItemHeadViewHolder headHolder = (ItemHeadViewHolder) holder;
            RecyclerHeadEmptyBean emptyBean = (RecyclerHeadEmptyBean) mData.get(position);
            String headTitle = emptyBean.getTypeName();
            // A header displays its own type name, so the string that decides its type is also its
            // visible title.
            headHolder.mHeadTitle.setText(headTitle);
        }

    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Looks up the four schedule-row views once per inflated view, so binding does not repeat
     * findViewById.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_start_time;
        private TextView tv_repeat_time;
        private RelativeLayout rl_item;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.item_schedule_manage_title);
            tv_start_time = (TextView) itemView.findViewById(R.id.item_schedule_manage_start_time);
            tv_repeat_time = (TextView) itemView.findViewById(R.id.item_schedule_manage_repeat_time);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.item_schedule_manage_rl);
        }
    }

    //课程项
    static class ItemCourseViewHolder extends RecyclerView.ViewHolder{
        private TextView mCourseTitle, mCourseLocation, mCourseTime;
        private RelativeLayout mCourseItem;
        private onCourseItemClickListener mCourseItemListener;

        public ItemCourseViewHolder(View itemView) {
            super(itemView);
            mCourseItem = (RelativeLayout) itemView.findViewById(R.id.rl_course_management_item);
            mCourseTitle = (TextView) itemView.findViewById(R.id.tv_course_item_title);
            mCourseLocation = (TextView) itemView.findViewById(R.id.tv_course_item_location);
            mCourseTime = (TextView) itemView.findViewById(R.id.tv_course_item_time);
        }
    }

    static class ItemHeadViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout mScheduleAndCourseItem;
        private TextView mHeadTitle;

        public ItemHeadViewHolder(View itemView) {
            super(itemView);
            mScheduleAndCourseItem = (RelativeLayout) itemView.findViewById(R.id.rl_schedule_course_item_head);
            mHeadTitle = (TextView)itemView.findViewById(R.id.tv_item_title);
        }
    }
}

/*
 * Shows a list of ProcessFlowStep records as a vertical timeline in a RecyclerView. The
 * constructor reverses the caller's list in place, so the last step in the given order appears at
 * the top. Each bound row hides the connector line above the first item and below the last, splits
 * the time string into a date part and a time part, fills its text fields, and picks a circle
 * image by position and by the isDoneAffair flag. That flag must be set before rows are bound,
 * since changing it does not refresh rows already shown.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.entity.ProcessFlowStep;

import java.util.Collections;
import java.util.List;

public class ProcessTrackingAdapter extends RecyclerView.Adapter<ProcessTrackingAdapter.ViewHolder> {

    private Context context;
    List<ProcessFlowStep> list;
    /**
     * Set through setIsDoneAffair; nothing calls notifyDataSetChanged, so a change only affects
     * rows bound afterwards.
     */
    boolean isDoneAffair = false;

    public ProcessTrackingAdapter(Context context, List<ProcessFlowStep> list) {
        this.context = context;
        // Collections.reverse mutates the list it is given, so the caller's own list is reordered
        // too; a list [a, b, c] becomes [c, b, a] for both.
        Collections.reverse(list);
        this.list = list;
    }

    public void setIsDoneAffair(boolean doneAffair) {
        isDoneAffair = doneAffair;
    }

    @Override
    public ProcessTrackingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_processtracking, parent, false);
        ProcessTrackingAdapter.ViewHolder holder = new ProcessTrackingAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProcessTrackingAdapter.ViewHolder holder, int position) {

        //上下竖线
        if(position == 0){
            // With a single row, position 0 is also the last, so both connector lines are hidden.
            holder.line_1.setVisibility(View.INVISIBLE);
        }else {
            holder.line_1.setVisibility(View.VISIBLE);
        }
        if(position == getItemCount()-1){
            holder.line_2.setVisibility(View.INVISIBLE);
        }else {
            holder.line_2.setVisibility(View.VISIBLE);
        }

        //时间
        String time = list.get(position).getTime().trim();
        // Needs more than 11 characters after trimming: for a value shaped like "YYYY-MM-DD
        // hh:mm", time1 gets the first 10 characters and time2 everything after index 11, skipping
        // the separator at index 10. Shorter values go whole into time1, and time2 is cleared
        // because recycled holders may still show an earlier row's text.
        if(!TextUtils.isEmpty(time) && time.length()>11){
            String time_1 = time.substring(0, 10);
            String time_2 = time.substring(11);
            holder.time1.setText(time_1);
            holder.time2.setText(time_2);
        }else {
            holder.time1.setText(time);
            holder.time2.setText("");
        }

        holder.state.setText(list.get(position).getState());
        holder.operator.setText(list.get(position).getPerson());
        holder.comment.setText(list.get(position).getOpinion());
        holder.operate.setText(list.get(position).getName());

        // For a done affair, row 0 gets its own image and row 1 gets the one-circle image only
        // when there are more than two rows. With 2 rows: row 0 special, row 1 two-circle; with 3
        // rows: special, one-circle, two-circle. Otherwise only row 0 gets the one-circle image.
        if(isDoneAffair){
            if(position == 0){
                holder.iv.setBackgroundResource(R.mipmap.new_flow_iamge);
            }else if(getItemCount() > 2 && position == 1){
                holder.iv.setBackgroundResource(R.mipmap.bule_one_cricle);
            }else {
                holder.iv.setBackgroundResource(R.mipmap.bule_two_circle);
            }
        }else {
            if(position == 0){
                holder.iv.setBackgroundResource(R.mipmap.bule_one_cricle);
            }else {
                holder.iv.setBackgroundResource(R.mipmap.bule_two_circle);
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView operate;
        TextView time1;
        TextView time2;
        TextView operator;
        TextView state;
        TextView comment;
        ImageView iv;
        View line_1;
        View line_2;

        public ViewHolder(View view) {
            super(view);
            operate = (TextView) view.findViewById(R.id.process_operate);
            time1 = (TextView) view.findViewById(R.id.process_time1);
            time2 = (TextView) view.findViewById(R.id.process_time2);
            operator = (TextView) view.findViewById(R.id.process_operator);
            state = (TextView) view.findViewById(R.id.process_state);
            comment  = (TextView) view.findViewById(R.id.process_comment);
            iv = (ImageView)view.findViewById(R.id.process_iv);
            line_1 = view.findViewById(R.id.line_1);
            line_2 = view.findViewById(R.id.line_2);
        }
    }

}

/*
 * Shows meeting entries in a recycler list, binding each one through ItemViewHolder from the
 * item_meeting_management layout. setData reads the entry's time string by fixed positions: the
 * first ten characters are the date, characters 11 to 13 are the hour that chooses the morning or
 * afternoon prefix, and everything from position ten on is the clock text. getWeek parses the date
 * part into a weekday label.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.belsario.main.R;
import com.belsario.main.entity.MeetingManagementInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 会议管理信息adapter
 */

class MeetingManagementAdapter extends RecyclerArrayAdapter<MeetingManagementInfo> {

    MeetingManagementAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_meeting_management);
    }

    private static class ItemViewHolder extends BaseViewHolder<MeetingManagementInfo> {

        private TextView tv_title;
        private TextView tv_week;
        private TextView tv_time;
        private TextView tv_time_inday;

        public ItemViewHolder(ViewGroup parent, @LayoutRes int resId) {
            super(parent, resId);

            tv_title = (TextView) $(R.id.item_meeting_title);
            tv_week = (TextView) $(R.id.item_meeting_week);
            tv_time = (TextView) $(R.id.item_meeting_times);
            tv_time_inday = (TextView) $(R.id.item_meeting_time);
        }

        @Override
        public void setData(MeetingManagementInfo data) {
            super.setData(data);

            String time = data.getTime();
            tv_title.setText(data.getTitle());
            tv_week.setText(getWeek(time));
            // Requires a time string of at least ten characters; a shorter one throws
            // StringIndexOutOfBoundsException.
            tv_time_inday.setText("会议时间: " + data.getTime().substring(0, 10));

            // For a yyyy-MM-dd HH:mm value, position 10 is the separator and positions 11 to 13
            // hold the hour. The label keeps the text from position 10 on, separator included,
            // after the prefix.
            if (data.getTime().length() > 11) {
                int hour = Integer.valueOf(data.getTime().substring(11, 13));

                String str = "上午 ";
                // Hours 12 to 23 take the afternoon prefix, and 0 to 11 keep the morning one.
                if (hour >= 12) {
                    str = "下午 ";
                }

                tv_time.setText(str + time.substring(10));
            } else {
                tv_time.setText("");
            }
        }

        /**
         * Parses only the leading yyyy-MM-dd part, because parse(String) stops at the first
         * character the pattern does not match. If parsing fails, it returns an empty label.
         */
        private String getWeek(String str) {

            String result = "";
            //  获取日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;

            try {
                date = sdf.parse(str);

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // 获取星期（DAY_OF_WEEK 从周日 = 1 开始）
                String[] weekdays = {"(周日)", "(周一)", "(周二)", "(周三)", "(周四)",
                        "(周五)", "(周六)"};
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                // Sunday, value 1, lands on index 0, and Saturday, value 7, on index 6.
                result = weekdays[dayOfWeek - 1];

            } catch (ParseException e) {
                e.printStackTrace();
            }

            return result;

        }
    }
}

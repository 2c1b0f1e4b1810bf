package com.belsario.main.common.utils;

import com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Date parsing and day counting.
 */
public class DateUtils {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" alone.
     * @return the date, or null when the text is neither
     */
    public static Date stringToDate(String time) {
        Date date = StringToDate(time, "yyyy-MM-dd HH:mm:ss");
        return date != null ? date : StringToDate(time, "yyyy-MM-dd");
    }

    /**
     * @return the date in the given pattern, or null when the text doesn't match it
     */
    public static Date StringToDate(String time, String pattern) {
        return DateUtil.parse(time, pattern);
    }

    /**
     * Whole calendar days from one date to the other, negative when the second lies before the
     * first; the time of day doesn't count.
     */
    public static int getIntervalDays(Date from, Date to) {
        return (int) Math.round((dayStart(to) - dayStart(from)) / (double) DAY);
    }

    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}

package com.belsario.main.common.utils;

import com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as the server writes them ("yyyy-MM-dd HH:mm:ss") and as the lists show them.
 */
public class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago the time was: "刚刚" within a minute (or a time ahead of the clock), then
     * "N分钟前", "N小时前", "N天前" up to 30 days, and the date ("yyyy-MM-dd") after that. A text
     * that isn't a time comes back as it is.
     */
    public static String formatCurrentTime(String time) {
        Date date = string2Date(time);
        if (date == null) return time;
        long ago = System.currentTimeMillis() - date.getTime();
        if (ago < MINUTE) return "刚刚";
        if (ago < HOUR) return ago / MINUTE + "分钟前";
        if (ago < DAY) return ago / HOUR + "小时前";
        if (ago < 30 * DAY) return ago / DAY + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * @return the date as "yyyy-MM-dd HH:mm:ss", or "" for none
     */
    public static String date2String(Date date) {
        return DateUtil.format(date, DEFAULT_PATTERN);
    }

    /**
     * @return the date of a "yyyy-MM-dd HH:mm:ss" text, or null when the text isn't one
     */
    public static Date string2Date(String time) {
        return time == null ? null : DateUtil.parse(time.trim(), DEFAULT_PATTERN);
    }

    /**
     * @return now, as "yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrentTime() {
        return date2String(new Date());
    }
}

package com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Input that TextUtil.isEmpty reports as empty gives null without parsing. Any parse failure
     * is printed and also gives null, so callers cannot tell bad text from missing text.
     */
    public static Date parse(String val, String format) {
        if (TextUtil.isEmpty(val))
            return null;

        try {
            // SimpleDateFormat is not thread-safe, so each call builds its own instance and these
            // static methods can be called from any thread.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return simpleDateFormat.parse(val);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String format(Date date, String format) {
        // A null date gives an empty string instead of throwing.
        return date != null ? new SimpleDateFormat(format).format(date) : "";
    }

    /**
     * 将Date转成指定格式的String
     *
     * @param date    date
     * @param pattern pattern
     * @return String
     */
    public static String dateToString(Date date, String pattern) {
        // There is no null check here, unlike format(). A null date throws.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 将long 转成 指定格式的 String
     *
     * @param mTime   time
     * @param pattern pattern
     * @return String
     * @throws ParseException e
     */
    public static String longToString(long mTime, String pattern)
            throws ParseException {
        Date currentTime = longToDate(mTime, pattern);
        // The text is formatted twice, but the result equals formatting mTime once with the same
        // pattern.
        return dateToString(currentTime, pattern);
    }

    /**
     * 将long 转成 Date
     *
     * @param mTime   time
     * @param pattern pattern
     * @return Date
     * @throws ParseException e
     */
    public static Date longToDate(long mTime, String pattern)
            throws ParseException {
        // Formatting and parsing back truncates the instant to the pattern's precision. With
        // "yyyy-MM-dd", 14:30 on some day comes back as 00:00 of that day in the default time
        // zone.
        return stringToDate(dateToString(new Date(mTime), pattern), pattern);
    }

    /**
     * 将字符串转换成指定格式的Date
     *
     * @param strTime strTime
     * @param pattern pattern
     * @return Date
     * @throws ParseException e
     */
    public static Date stringToDate(String strTime, String pattern)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.parse(strTime);
    }
}

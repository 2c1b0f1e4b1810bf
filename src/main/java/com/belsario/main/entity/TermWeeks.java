/*
 * Turns a date string into a label naming the school year, term and week, using a shared list of
 * term records. getInstance returns one lazily created object and setTeamWeeks replaces its list.
 * getSchoolWeek scans that list for the term whose bounds enclose the date, then counts weeks from
 * the first Monday after the term start.
 */
package com.belsario.main.entity;

import com.belsario.main.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 获得详细日期
 */
public class TermWeeks {
    private List<TermWeekInfo> mTeamWeeks = new ArrayList<TermWeekInfo>();

    private static TermWeeks team = null;

    public static TermWeeks getInstance(){
        if(team == null){
            team = new TermWeeks();
        }
        return team;
    }

    /**
     * Keeps the given list itself; passing null makes getSchoolWeek return an empty string.
     */
    public void setTeamWeeks(List<TermWeekInfo> mTeamWeeks) {
        this.mTeamWeeks = mTeamWeeks;
    }

    /**
     * 具体时间
     * @param time 时间
     */
    public String getSchoolWeek(String time){
        try {
            Date nowTime = DateUtils.stringToDate(time);
            if (mTeamWeeks == null) {
                return "";
            }
            String weekCN = "";
            for (int i = 0; i < mTeamWeeks.size(); i++) {
                TermWeekInfo weekInfo = mTeamWeeks.get(i);
                // Only the text before the first space is parsed, as yyyy-MM-dd, so any time part
                // is dropped and each bound falls at the start of its day.
                String[] start =  weekInfo.getXqstart().split(" ") ;
                String[] end =  weekInfo.getXqend().split(" ") ;
                Date startTime = DateUtils.StringToDate(start[0],"yyyy-MM-dd");
                Date endTime = DateUtils.StringToDate(end[0],"yyyy-MM-dd");
                // Both tests are strict, so a time equal to a bound does not match this term; if
                // no term matches, the empty weekCN is returned.
                if (startTime.before(nowTime) && nowTime.before(endTime)){
                    //获得本周一
                    Calendar mondayCal = new GregorianCalendar();
                    Calendar cal = Calendar.getInstance();
                    cal.setFirstDayOfWeek(Calendar.MONDAY);//设置周一是一周的第一天,默认是周日
                    cal.setTime(startTime);
                    int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
                    // Steps forward one day at a time from the term start to the next Monday;
                    // the day of the week, unlike the week of the year, holds across a year's end.
                    for (int j = 1; j <8 ; j++) {
                        // Seven consecutive days always include a Monday, so mondayCal is always
                        // replaced; a term starting on a Monday counts from the Monday seven days
                        // later.
                        cal.add(Calendar.DATE,1);
                        int day = cal.get(Calendar.DAY_OF_WEEK);
                        if (day == Calendar.MONDAY){
                            //获得本周一的时间
                            mondayCal = cal;
                            break;
                        }
                    }
                    String schoolTime = "";
                    // With a dash, the year comes from the part before it and the term from the
                    // part after; otherwise the first four characters are the year and the rest
                    // the term. A non-numeric part ends in the catch, which returns an empty
                    // string.
                    if (weekInfo.getCode().contains("-")){
                        //学年号（如：2012-2013）
                        String[] xn = weekInfo.getCode().split("-");
                        int xn1 = Integer.valueOf(xn[0]);
                        int xn2 = xn1+1;
                        int xq = Integer.valueOf(xn[1]);
                        schoolTime = xn1+"-"+xn2+"学年\n第"+xq+"学期";
                    }else {
                        //特殊情况
                        int xn1 = Integer.valueOf(weekInfo.getCode().substring(0,4));
                        int xn2 = xn1+1;
                        int xq = Integer.valueOf(weekInfo.getCode().substring(4));
                        schoolTime = xn1+"-"+xn2+"学年\n第"+xq+"学期";
                    }
                    //算出周次
                    int days = DateUtils.getIntervalDays(mondayCal.getTime(),nowTime);
                    // Dates before that Monday are week 1, and later dates are week days/7+2. For
                    // a term starting on a Wednesday, the Monday is five days later, and a date
                    // ten days after it gives 10/7+2 = 3.
                    if (days<0){
                        weekCN = schoolTime+" 第1周";
                    }else if (days>=0){
                        weekCN = schoolTime+" 第"+(days/7+2)+"周";
                    }

                    return weekCN;
                }
            }

            return weekCN;
        } catch (NumberFormatException e){
            e.printStackTrace();
            return "";
        }

    }
}

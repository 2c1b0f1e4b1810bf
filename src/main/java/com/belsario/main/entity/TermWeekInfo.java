/*
 * Plain holder for one term, returned as a list by getTermWeek; start and end times are kept as
 * strings, so any date comparison must parse them first.
 */
package com.belsario.main.entity;

/*
 * 学期: code 为学年学期号 (如 "2012-2013-2" 或 "20122"), xqstart/xqend 为起止时间
 */
public class TermWeekInfo {
    private String code;
    private String xqstart;
    private String xqend;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getXqstart() {
        return xqstart;
    }

    public void setXqstart(String xqstart) {
        this.xqstart = xqstart;
    }

    public String getXqend() {
        return xqend;
    }

    public void setXqend(String xqend) {
        this.xqend = xqend;
    }
}

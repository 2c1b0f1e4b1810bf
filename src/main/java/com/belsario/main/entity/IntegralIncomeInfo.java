/*
 * Records one points income entry: its id, where the points came from, how many were earned as an
 * int, and when, with the time kept as text.
 */
package com.belsario.main.entity;

/**
 * 积分收入的一项: 来源 source 与所得积分 integral
 */
public class IntegralIncomeInfo {

    private String id;
    private String source;
    /**
     * integral starts at 0 and accepts any int, negative values included.
     */
    private int integral;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

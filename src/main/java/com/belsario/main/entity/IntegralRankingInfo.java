/*
 * Holds one row of the points ranking, with rank and integral as ints and the other fields as
 * Strings. Nothing here derives rank from integral, so both hold only what was set.
 */
package com.belsario.main.entity;

/**
 * 积分排行的一位: 名次 rank (积分相同者同名次), 等级 sourceLevel
 */
public class IntegralRankingInfo {

    /**
     * rank stays 0 until setRank runs, so a row that was never filled in shows 0, not a real
     * place.
     */
    private int rank;
    private String userId;
    private String name;
    private String headPicturePath;
    private int integral;
    /**
     * sourceLevel is text, so levels can only be compared as strings here.
     */
    private String sourceLevel;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPicturePath() {
        return headPicturePath;
    }

    public void setHeadPicturePath(String headPicturePath) {
        this.headPicturePath = headPicturePath;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getSourceLevel() {
        return sourceLevel;
    }

    public void setSourceLevel(String sourceLevel) {
        this.sourceLevel = sourceLevel;
    }
}

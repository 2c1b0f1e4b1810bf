/*
 * Holds one option's result for display through its getters. Only amount is a number; percentage
 * and score stay strings as received.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean;

/*
 * 已结束投票的一个选项的结果: amount is the vote count, percentage a fraction such as "0.256", score the total
 * for score votes.
 */
public class VoteCountEntity {
    private String description;
    /**
     * An int, so a count that never gets set reads as 0.
     */
    private int amount;
    /**
     * A fraction, not a percent: "0.256" becomes 25.6% once it is multiplied by 100.
     */
    private String percentage;
    private String score;
    private String picturePath;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}

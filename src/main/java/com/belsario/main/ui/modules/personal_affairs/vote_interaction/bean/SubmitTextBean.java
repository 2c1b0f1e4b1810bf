/*
 * Holds one chosen option of a ballot as four string properties with plain getters and setters, so
 * a JSON writer can read each by its name.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean;

/*
 * 提交投票时选中的一个选项, sent as JSON: voteOptionScore only for score votes, pictureName only for picture
 * votes.
 */
public class SubmitTextBean {
    private String voteUserId;
    private String voteOptionId;
    /**
     * A string, not a number, so the score is written into the JSON as text, e.g. "8" rather than
     * 8.
     */
    private String voteOptionScore;
    private String pictureName;

    public String getVoteUserId() {
        return voteUserId;
    }

    public void setVoteUserId(String voteUserId) {
        this.voteUserId = voteUserId;
    }

    public String getVoteOptionId() {
        return voteOptionId;
    }

    public void setVoteOptionId(String voteOptionId) {
        this.voteOptionId = voteOptionId;
    }

    public String getVoteOptionScore() {
        return voteOptionScore;
    }

    public void setVoteOptionScore(String voteOptionScore) {
        this.voteOptionScore = voteOptionScore;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }
}

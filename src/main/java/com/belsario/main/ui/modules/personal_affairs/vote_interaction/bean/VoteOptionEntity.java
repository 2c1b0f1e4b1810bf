/*
 * Holds one option of an existing vote as received: the id that names it, its text, and a
 * picture's path and name, all as strings behind plain getters and setters.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean;

/*
 * 投票的一个选项: pictureName and picturePath are set for picture votes.
 */
public class VoteOptionEntity {
    /**
     * Has the same name as the voteOptionId of SubmitTextBean, the field under which a chosen
     * option is sent back.
     */
    private String voteOptionId;
    private String voteOptionDescription;
    private String picturePath;
    private String pictureName;

    public String getVoteOptionId() {
        return voteOptionId;
    }

    public void setVoteOptionId(String voteOptionId) {
        this.voteOptionId = voteOptionId;
    }

    public String getVoteOptionDescription() {
        return voteOptionDescription;
    }

    public void setVoteOptionDescription(String voteOptionDescription) {
        this.voteOptionDescription = voteOptionDescription;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }
}

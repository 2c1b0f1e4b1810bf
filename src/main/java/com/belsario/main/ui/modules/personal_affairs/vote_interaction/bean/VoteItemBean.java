/*
 * Describes one option of a vote being built as three string properties: its text, its place in
 * the order and a picture name, each read by the JSON writer through its getter.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.bean;

/*
 * 新建投票时的一个选项, sent as JSON: voteOptionSort starts at "1".
 */
public class VoteItemBean {
    private String voteOptionDescription;
    /**
     * Text, not a number: counting from "1", the third option carries "3".
     */
    private String voteOptionSort;
    private String pictureName;

    public String getVoteOptionDescription() {
        return voteOptionDescription;
    }

    public void setVoteOptionDescription(String voteOptionDescription) {
        this.voteOptionDescription = voteOptionDescription;
    }

    public String getVoteOptionSort() {
        return voteOptionSort;
    }

    public void setVoteOptionSort(String voteOptionSort) {
        this.voteOptionSort = voteOptionSort;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }
}

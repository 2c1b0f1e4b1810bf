/*
 * A plain bean of five strings with no logic. goodCount and currentUserGoodFlag are both text, so
 * a caller that counts or toggles them must parse the value and cope with null. Nothing here keeps
 * the two values in step.
 */
package com.belsario.main.entity;

/*
 * 表白墙评论
 */
public class ExpressCommentEntity {
    private String xm;
    private String commentContent;
    private String goodCount;
    /**
     * commentId is the only field here that identifies the comment.
     */
    private String commentId;
    private String currentUserGoodFlag;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCurrentUserGoodFlag() {
        return currentUserGoodFlag;
    }

    public void setCurrentUserGoodFlag(String currentUserGoodFlag) {
        this.currentUserGoodFlag = currentUserGoodFlag;
    }
}

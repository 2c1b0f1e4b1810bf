/*
 * A plain bean for one post with a picture list and a comment count. countComment is an int that
 * defaults to 0 and is not tied to any list in this class, so it can differ from the comments
 * actually loaded.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 表白墙的一条表白
 */
public class ExpressEntity {
    /**
     * The setter stores the list by reference, and the field is null until set, so callers must
     * check for null before iterating.
     */
    private List<ExpressPicEntity> picList;
    private String title;
    private String textContent;
    private String expressId;
    private int countComment;

    public List<ExpressPicEntity> getPicList() {
        return picList;
    }

    public void setPicList(List<ExpressPicEntity> picList) {
        this.picList = picList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public int getCountComment() {
        return countComment;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }
}

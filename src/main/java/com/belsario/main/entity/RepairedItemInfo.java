/*
 * Holds one repair request with its problem, contact number, status, rating, review, creation time
 * and pictures. Every field is read and written directly; createTime is a mutable Date and
 * pictures is a list, both shared by reference, and each PicturesList entry carries one picture
 * path.
 */
package com.belsario.main.entity;

import java.util.Date;
import java.util.List;

/*
 * 报修记录
 */
public class RepairedItemInfo {
    private String id;
    private String problem;
    private String telephone;
    private String status;
    /**
     * score is text, so any numeric use of it must parse it first.
     */
    private String score;
    private String evaluate;
    private Date createTime;
    private List<PicturesList> pictures;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date itself, so calling setTime on that Date later also changes this
     * record's createTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<PicturesList> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesList> pictures) {
        this.pictures = pictures;
    }

    /**
     * PicturesList is a static nested class, so its entries can be created without an enclosing
     * RepairedItemInfo.
     */
    public static class PicturesList {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}

/*
 * Holds one lost-and-found listing as twelve String fields plus a list of its pictures. Every
 * accessor reads or writes its field directly with no checks, so any value not yet set is null.
 * The flag and isover markers are kept as text, so callers must compare them as strings, not as
 * booleans or numbers.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 失物招领列表的一项
 */
public class LostAndFoundItemInfo {
    private String id;
    private String title;
    private String content;
    /**
     * name, username and lossuser are three separate person fields; nothing here links them or
     * fills one from another.
     */
    private String name;
    private String username;
    private String lossuser;
    private String flag;
    private String isover;
    private String place;
    private String telephone;
    private String qq;
    /**
     * timecreatestr is a ready-made time string, not a Date, so ordering listings by it compares
     * text.
     */
    private String timecreatestr;
    private List<LossObjectPictureEntity> pictures;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLossuser() {
        return lossuser;
    }

    public void setLossuser(String lossuser) {
        this.lossuser = lossuser;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getIsover() {
        return isover;
    }

    public void setIsover(String isover) {
        this.isover = isover;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getTimecreatestr() {
        return timecreatestr;
    }

    public void setTimecreatestr(String timecreatestr) {
        this.timecreatestr = timecreatestr;
    }

    public List<LossObjectPictureEntity> getPictures() {
        return pictures;
    }

    /**
     * Stores the caller's list itself, so items added to that list later also appear through
     * getPictures; a null list stays null.
     */
    public void setPictures(List<LossObjectPictureEntity> pictures) {
        this.pictures = pictures;
    }
}

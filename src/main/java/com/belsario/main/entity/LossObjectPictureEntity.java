/*
 * Holds one lost-and-found picture path and its title; both fields are Strings, so default
 * serialization covers the whole object.
 */
package com.belsario.main.entity;

import java.io.Serializable;

/*
 * 失物招领的图片, 列表以 Serializable 放入 Bundle
 */
public class LossObjectPictureEntity implements Serializable {
    private String picturePath;
    private String title;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

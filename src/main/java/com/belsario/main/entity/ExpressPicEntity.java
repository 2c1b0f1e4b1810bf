/*
 * Holds a single picture path and implements Serializable so a list of these objects can be
 * written whole.
 */
package com.belsario.main.entity;

import java.io.Serializable;

/*
 * 表白的图片, 列表以 Serializable 放入 Bundle
 */
public class ExpressPicEntity implements Serializable {
    private String picPath;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}

/*
 * Keeps the three banner strings in a plain bean with getters and setters and no checks, so each
 * field stays null until a setter or a deserializer fills it.
 */
package com.belsario.main.entity;

/*
 * 发现页的广告条: 标题, 图片地址, 点开的网页
 * */
public class AdvertInfo {
    private String title;
    private String picture;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

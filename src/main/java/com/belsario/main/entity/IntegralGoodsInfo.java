/*
 * Describes one item in the points store with String details and two int amounts. Each accessor
 * reads or writes its field directly, so the ints start at 0 and the Strings at null until they
 * are set.
 */
package com.belsario.main.entity;

/**
 * 积分商城的商品: 每件所需积分 integral, 库存 storage, 领取地点 place
 */
public class IntegralGoodsInfo {

    private String id;
    private String goodsName;
    private String picture;
    /**
     * integral and storage are separate ints. Nothing here checks a user's points against integral
     * or lowers storage on redemption, and a negative value is stored as given.
     */
    private int integral;
    private int storage;
    private String place;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getStorage() {
        return storage;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

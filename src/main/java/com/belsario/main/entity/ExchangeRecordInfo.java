/*
 * A plain bean for one exchange record with getters and setters and no logic. amount and integral
 * are ints, so they default to 0 when absent. The other seven fields are strings and stay null
 * until set.
 */
package com.belsario.main.entity;

/**
 * 积分兑换记录: 兑换的商品、数量 amount 与共用积分 integral
 */
public class ExchangeRecordInfo {

    private String id;
    private String goodsId;
    private String goodsName;
    private String picture;
    private int amount;
    /**
     * integral is stored as given. Nothing here multiplies it by amount or checks that either
     * value is positive, so a caller must not assume one is derived from the other.
     */
    private int integral;
    private String exchangeTime;
    private String state;
    private String place;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }
}

/*
 * Gathers one canteen order: its id, its dishes as FoodInfo entries, the total, head count, note,
 * delivery and creation times, a status flag, the delivery address and the canteen. Every accessor
 * reads or writes its field directly, and the list and the two nested objects are shared by
 * reference, not copied.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 餐厅订单详情
 */
public class OrderDetailInfo {
    private String orderId;
    private List<FoodInfo> foodlist;
    /**
     * summation is the order total as text; nothing here adds up the dishes, so it need not match
     * their prices times their counts.
     */
    private String summation;
    private String personnum;
    private String description;
    /**
     * Both times arrive as preformatted Strings, so sorting orders by them compares text.
     */
    private String deliverytimeStr;
    private String createtimeStr;
    /**
     * flag is a text status code; this class checks it against no set of allowed values.
     */
    private String flag;
    private UserAddressInfo address;
    private EateryInfo eatery;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<FoodInfo> getFoodlist() {
        return foodlist;
    }

    public void setFoodlist(List<FoodInfo> foodlist) {
        this.foodlist = foodlist;
    }

    public String getSummation() {
        return summation;
    }

    public void setSummation(String summation) {
        this.summation = summation;
    }

    public String getPersonnum() {
        return personnum;
    }

    public void setPersonnum(String personnum) {
        this.personnum = personnum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeliverytimeStr() {
        return deliverytimeStr;
    }

    public void setDeliverytimeStr(String deliverytimeStr) {
        this.deliverytimeStr = deliverytimeStr;
    }

    public String getCreatetimeStr() {
        return createtimeStr;
    }

    public void setCreatetimeStr(String createtimeStr) {
        this.createtimeStr = createtimeStr;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public UserAddressInfo getAddress() {
        return address;
    }

    public void setAddress(UserAddressInfo address) {
        this.address = address;
    }

    public EateryInfo getEatery() {
        return eatery;
    }

    public void setEatery(EateryInfo eatery) {
        this.eatery = eatery;
    }
}

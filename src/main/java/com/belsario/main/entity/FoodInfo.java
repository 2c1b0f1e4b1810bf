/*
 * Holds one dish and how many portions of it are ordered; every field is a String or an int, so
 * default Java serialization carries the whole object between screens.
 */
package com.belsario.main.entity;

import java.io.Serializable;

/*
 * 订单中的菜品, count 为份数; 在点餐与提交订单两页之间传递
 */
public class FoodInfo implements Serializable {
    private String foodId;
    private String foodName;
    /**
     * count is an int and stays 0 until setCount runs, so a fresh instance means no portions.
     */
    private int count;
    private String price;
    private String picPath;
    /**
     * famount is stored as text beside price; nothing here computes it from price and count.
     */
    private String famount;

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getFamount() {
        return famount;
    }

    public void setFamount(String famount) {
        this.famount = famount;
    }
}

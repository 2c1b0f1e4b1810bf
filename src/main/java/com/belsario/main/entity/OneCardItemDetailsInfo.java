/*
 * Holds one campus card transaction as six Strings, each read and written directly.
 */
package com.belsario.main.entity;

/**
 * 一卡通明细的一项: type 1 充值, 2 消费; amount 与其后的余额 balance 以元计
 */
public class OneCardItemDetailsInfo {

    private String id;
    /**
     * type is a String, so any check against the codes must compare with "1" or "2" as strings;
     * the class itself accepts any value.
     */
    private String type;
    /**
     * amount and balance stay text, so "12.5" and "12.50" are different strings here.
     */
    private String amount;
    private String balance;
    private String place;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

/*
 * Holds the campus card summary as four Strings. balance is text, so it can be shown without
 * conversion but must be parsed before any arithmetic, and a value like "12.50" stays exactly as
 * given.
 */
package com.belsario.main.entity;

/**
 * 一卡通信息 (OneCardContract.loadSuccess): 卡号、持卡人、余额 (元) 与状态
 */
public class OneCardInfo {

    private String cardNo;
    private String name;
    private String balance;
    private String state;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

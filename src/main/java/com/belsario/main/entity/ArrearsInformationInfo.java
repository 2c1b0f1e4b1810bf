package com.belsario.main.entity;

/*
 * 图书馆欠款信息: a sum the reader owes the library, for which book and why
 */
public class ArrearsInformationInfo {
    private String title;
    private String reason;
    private String amount;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getReason() {
        return reason;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}

package com.belsario.main.entity;

/*
 * 图书馆借阅信息: a book the reader has borrowed, when, and by when it goes back
 */
public class BorrowInformationInfo {
    private String title;
    private String author;
    private String callNumber;
    private String borrowDate;
    private String returnDate;
    private boolean overdue;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getBorrowDate() {
        return borrowDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public boolean isOverdue() {
        return overdue;
    }
}

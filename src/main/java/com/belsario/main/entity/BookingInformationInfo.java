package com.belsario.main.entity;

/*
 * 图书馆预约信息: a book the reader has booked, when, and where the booking stands
 */
public class BookingInformationInfo {
    private String title;
    private String author;
    private String bookingDate;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getStatus() {
        return status;
    }
}

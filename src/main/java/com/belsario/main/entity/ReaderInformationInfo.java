package com.belsario.main.entity;

/*
 * 图书馆读者信息: one line of the reader's record, its title and its content
 */
public class ReaderInformationInfo {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

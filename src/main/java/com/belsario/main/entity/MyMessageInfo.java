/*
 * Holds one message in the user's inbox as five Strings (id, title, content, sender and time),
 * each read and written directly with no checks.
 */
package com.belsario.main.entity;

/**
 * 我的消息的一条
 */
public class MyMessageInfo {

    private String id;
    private String title;
    private String content;
    private String sender;
    /**
     * time is kept as the text it was given, so sorting messages by it is string ordering.
     */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

/*
 * A plain bean of four strings with no logic. time is kept as raw text, so date formatting and
 * sorting are left to the caller, and any unset field stays null.
 */
package com.belsario.main.entity;

/*
 * 数字档案列表的一项 (DigitalFileDetailAdapter): 题名, 归档人, 归档时间
 */
public class DigitalFileItemInfo {
    private String id;
    private String title;
    private String author;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

/*
 * Plain holder for one schedule entry, returned in a list by getScheduleList; start_time stays a
 * string and repeat_type a bare int, with no parsing or range check here.
 */
package com.belsario.main.entity;

/*
 * 日程
 */
public class ScheduleManagementInfo {
    private long id;
    private String title;
    private String start_time;
    private int repeat_type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getRepeat_type() {
        return repeat_type;
    }

    public void setRepeat_type(int repeat_type) {
        this.repeat_type = repeat_type;
    }
}

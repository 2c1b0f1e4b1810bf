package com.belsario.main.ui.widget.popupwindow;

/**
 * One row of a MenuPopwindow: an icon and its text.
 */
public class MenuPopwindowinfo {
    private int resId;
    private String text;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

package com.belsario.main.ui.modules.interest_circle.bean;

/*
 * 兴趣圈分类格子的一项: name is the category title, bg a drawable resource id.
 */
public class ClassifyItemBean {
    private String name;
    private int bg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }
}

package com.belsario.main.entity;

/*
 * 图书馆数据 (LibraryContract.getDataSource): one entry of the library's home, its name, its
 * icon and the screen it opens
 */
public class LibraryInfo {
    private String name;
    private int icon;
    private Class<?> activity;

    public LibraryInfo(String name, int icon, Class<?> activity) {
        this.name = name;
        this.icon = icon;
        this.activity = activity;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getActivity() {
        return activity;
    }
}

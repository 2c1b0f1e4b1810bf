package com.belsario.main.entity;

/*
 * 图书馆数据 (LibraryContract.getDataSource); 现有调用方未读取任何字段
 */
public class LibraryInfo {
}

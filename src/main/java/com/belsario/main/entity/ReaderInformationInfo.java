package com.belsario.main.entity;

/*
 * 图书馆读者信息; 现有调用方未读取任何字段
 */
public class ReaderInformationInfo {
}

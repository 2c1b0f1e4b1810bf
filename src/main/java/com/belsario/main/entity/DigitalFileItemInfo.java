package com.belsario.main.entity;

/*
 * 数字档案列表的一项 (DigitalFileDetailAdapter); 现有调用方未读取任何字段
 */
public class DigitalFileItemInfo {
}

package com.belsario.main.entity;

/*
 * 校园地图的地点; 现有调用方未读取任何字段
 */
public class SchoolMapInfo {
}

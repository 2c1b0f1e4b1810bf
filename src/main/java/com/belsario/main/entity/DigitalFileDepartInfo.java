package com.belsario.main.entity;

/*
 * 数字档案的部门 (DigitalFileContract.loadSuccess); 现有调用方未读取任何字段
 */
public class DigitalFileDepartInfo {
}

package com.belsario.main.entity;

/*
 * 附件数据源里的文件 (DataSource._file); 现有调用方未读取任何字段
 */
public class File {
}

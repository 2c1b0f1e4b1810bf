package com.belsario.main.entity;

/*
 * 一卡通信息 (OneCardContract.loadSuccess); 现有调用方未读取任何字段
 */
public class OneCardInfo {
}

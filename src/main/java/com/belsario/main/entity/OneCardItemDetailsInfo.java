package com.belsario.main.entity;

/*
 * 一卡通充值明细的一项; 现有调用方未读取任何字段
 */
public class OneCardItemDetailsInfo {
}

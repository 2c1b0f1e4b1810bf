package com.belsario.main.entity;

/*
 * 应用中心的一组数据 (SubscriptionCenterContract.dealData); 现有调用方未读取任何字段
 */
public class AppCenterInfo {
}

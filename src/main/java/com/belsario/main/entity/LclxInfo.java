package com.belsario.main.entity;

/*
 * 流程类型 (Lclx.lclx 的一项); 现有调用方未读取任何字段
 */
public class LclxInfo {
}

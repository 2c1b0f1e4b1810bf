package com.belsario.main.entity;

/*
 * 餐厅的菜品分类 (EateryDetailContract.getFoodSucess); 现有调用方未读取任何字段
 */
public class FoodCataListInfo {
}

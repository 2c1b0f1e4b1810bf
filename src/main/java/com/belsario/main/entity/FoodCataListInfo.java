/*
 * Pairs a category name with the list of FoodInfo entries under it; the list is stored and
 * returned by reference, so an edit made through either side is seen by both.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 餐厅的菜品分类 (EateryDetailContract.getFoodSucess): 分类名与其下的菜品
 */
public class FoodCataListInfo {
    private String cataName;
    private List<FoodInfo> foodlist;

    public String getCataName() {
        return cataName;
    }

    public void setCataName(String cataName) {
        this.cataName = cataName;
    }

    public List<FoodInfo> getFoodlist() {
        return foodlist;
    }

    public void setFoodlist(List<FoodInfo> foodlist) {
        this.foodlist = foodlist;
    }
}

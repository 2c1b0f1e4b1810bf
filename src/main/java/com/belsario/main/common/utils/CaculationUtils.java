package com.belsario.main.common.utils;

import com.belsario.main.entity.FoodInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * The sums of an eatery order, in yuan with two decimals.
 */
public class CaculationUtils {

    /**
     * What the chosen foods cost: the price of each times its count.
     */
    public static String caculationFoodPrice(List<FoodInfo> foods) {
        BigDecimal sum = BigDecimal.ZERO;
        for (FoodInfo food : foods) {
            sum = sum.add(new BigDecimal(food.getPrice()).multiply(BigDecimal.valueOf(food.getCount())));
        }
        return sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The full discount an order got, as "-￥5.00": its foods (price times famount) and the lunch
     * box, less the summation the order came to.
     */
    public static String caculationSumPrice(List<FoodInfo> foodlist, String summation, String lunchBox) {
        BigDecimal sum = new BigDecimal(lunchBox == null || lunchBox.isEmpty() ? "0" : lunchBox);
        for (FoodInfo food : foodlist) {
            sum = sum.add(new BigDecimal(food.getPrice()).multiply(new BigDecimal(food.getFamount())));
        }
        return "-￥" + sum.subtract(new BigDecimal(summation)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

/*
 * Holds one repair-list result as two nested parts: CountBean with four counters kept as strings,
 * and ListBean with a finished flag and a list of RepairedItemInfo. The outer class only stores
 * references to both parts, so either reads as null until it is set.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 我的报修
 */
public class ApplyRepairBean {

    private CountBean count;
    private ListBean list;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * All four counters are Strings, so any arithmetic or numeric comparison needs the caller to
     * parse them first.
     */
    public static class CountBean {

        private String yibaoxiu;
        private String weibaoxiu;
        private String weipingjia;
        private String baoxiuzhong;

        public String getYibaoxiu() {
            return yibaoxiu;
        }

        public void setYibaoxiu(String yibaoxiu) {
            this.yibaoxiu = yibaoxiu;
        }

        public String getWeibaoxiu() {
            return weibaoxiu;
        }

        public void setWeibaoxiu(String weibaoxiu) {
            this.weibaoxiu = weibaoxiu;
        }

        public String getWeipingjia() {
            return weipingjia;
        }

        public void setWeipingjia(String weipingjia) {
            this.weipingjia = weipingjia;
        }

        public String getBaoxiuzhong() {
            return baoxiuzhong;
        }

        public void setBaoxiuzhong(String baoxiuzhong) {
            this.baoxiuzhong = baoxiuzhong;
        }
    }

    public static class ListBean {

        /**
         * A boolean primitive, so it reads false until setOvered is called.
         */
        private boolean isOvered; //是否查看完成


        private List<RepairedItemInfo> itemList;

        /**
         * The isOvered and setOvered pair follows the JavaBean convention for a boolean property
         * named overed, not isOvered.
         */
        public boolean isOvered() {
            return isOvered;
        }

        public void setOvered(boolean overed) {
            isOvered = overed;
        }

        public List<RepairedItemInfo> getItemList() {
            return itemList;
        }

        public void setItemList(List<RepairedItemInfo> itemList) {
            this.itemList = itemList;
        }
    }

}

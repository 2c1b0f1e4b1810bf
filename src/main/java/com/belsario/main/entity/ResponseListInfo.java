/*
 * One page of a paged list, nested inside Response by the service interfaces; the caller sends
 * start and size and reads back a page plus the end flag.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 分页列表: itemList 为本页内容, overed 为是否已到最后一页
 * */
public class ResponseListInfo<E> {
    private List<E> itemList;
    private boolean overed;

    public List<E> getItemList() {
        return itemList;
    }

    public void setItemList(List<E> itemList) {
        this.itemList = itemList;
    }

    public boolean isOvered() {
        return overed;
    }

    public void setOvered(boolean overed) {
        this.overed = overed;
    }

    @Override
    public String toString() {
        return "ResponseListInfo{" + "itemList=" + itemList + ", overed=" + overed + '}';
    }
}

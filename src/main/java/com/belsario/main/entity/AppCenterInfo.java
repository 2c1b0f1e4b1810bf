/*
 * Groups one category's name with its entries. The setter assigns the list by reference and does
 * not copy it, so changes made through getServiceList show up in this object.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 应用中心的一组数据 (SubscriptionCenterContract.dealData): 一个分类的名称和它的应用
 */
public class AppCenterInfo {
    private String name;
    private List<AppCenterItemInfo> serviceList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AppCenterItemInfo> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<AppCenterItemInfo> serviceList) {
        this.serviceList = serviceList;
    }
}

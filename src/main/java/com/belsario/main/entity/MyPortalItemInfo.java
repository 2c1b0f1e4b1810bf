/*
 * Holds one portal entry as three Strings. icon is text rather than a resource id, and serviceCode
 * is stored and returned unchanged, with no lookup or check done here.
 */
package com.belsario.main.entity;

/*
 * 门户的一项 (MyPortalInfo.map 中按分组 key 排列): 名称, 图标, 服务码
 * */
public class MyPortalItemInfo {
    private String name;
    private String icon;
    private String serviceCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}

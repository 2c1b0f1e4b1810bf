/*
 * Stores the list and the user id exactly as given, with no copying or checks. The caller owns the
 * list and must fill both fields before the object is sent.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 提交常用服务时的请求体: 服务编码列表和用户 id, 由 GsonHelper 转成 json
 */
public class AppServiceInfo {
    private List<String> serviceList;
    private String userId;

    public List<String> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<String> serviceList) {
        this.serviceList = serviceList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

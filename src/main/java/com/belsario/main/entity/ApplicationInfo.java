/*
 * Holds six strings describing one application and its review result, each with a getter and
 * setter that do no parsing or checks.
 */
package com.belsario.main.entity;

/*
 * 申请流程的信息bean
 * */
public class ApplicationInfo {
    String appid;  //申请的id
    String createTime; //申请建立时间
    /**
     * Stored independently of createTime; nothing here derives one from the other or keeps them in
     * step.
     */
    String createtimeStr;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves.
     */
    String isaudit; //是否通过审核
    String appreason; //申请原因
    String auditReason; //审核原因

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatetimeStr() {
        return createtimeStr;
    }

    public void setCreatetimeStr(String createtimeStr) {
        this.createtimeStr = createtimeStr;
    }

    public String getIsaudit() {
        return isaudit;
    }

    public void setIsaudit(String isaudit) {
        this.isaudit = isaudit;
    }

    public String getAppreason() {
        return appreason;
    }

    public void setAppreason(String appreason) {
        this.appreason = appreason;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }
}

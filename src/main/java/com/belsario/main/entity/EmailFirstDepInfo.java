/*
 * Only wraps one EmailSecondDepInfo. When depinfo is never set, the getter returns null.
 */
package com.belsario.main.entity;

/*
 * 选择收件人时的第一级部门, 部门列表在 depinfo.dep 中
 */
public class EmailFirstDepInfo {
    private EmailSecondDepInfo depinfo;

    public EmailSecondDepInfo getDepinfo() {
        return depinfo;
    }

    public void setDepinfo(EmailSecondDepInfo depinfo) {
        this.depinfo = depinfo;
    }
}

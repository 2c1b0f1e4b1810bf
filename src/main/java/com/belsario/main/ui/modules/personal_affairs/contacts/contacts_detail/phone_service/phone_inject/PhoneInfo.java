/*
 * Holds no logic. A getter returns null if its field was never set, and callers pass both values
 * straight into the overlay and the toast text.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject;

/*
 * 来电号码查到的联系人信息 (who owns the calling number): 姓名与部门, 显示在来电悬浮窗中
 */
public class PhoneInfo {
    private String xm;
    private String depname;

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getDepname() {
        return depname;
    }

    public void setDepname(String depname) {
        this.depname = depname;
    }
}

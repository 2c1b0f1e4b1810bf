/*
 * A plain holder for one detail line. phone defaults to false, so isPhone() returns false until
 * setPhone(true) is called.
 */
package com.belsario.main.entity;

/*
 * 联系人详情的一行: key 为标签, value 为内容, phone 为是否可拨打
 */
public class ContactsDetailInfo {
    private String key;
    private String value;
    private boolean phone;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isPhone() {
        return phone;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }
}

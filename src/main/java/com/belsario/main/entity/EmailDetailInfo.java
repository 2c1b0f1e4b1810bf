/*
 * Wraps a list of EmailDetailItemInfo entries under the field mail; the list is stored and
 * returned by reference and stays null unless supplied.
 */
package com.belsario.main.entity;

import java.util.List;

public class EmailDetailInfo {
    private List<EmailDetailItemInfo> mail;

    public EmailDetailInfo() {
        super();
    }

    public EmailDetailInfo(List<EmailDetailItemInfo> mail) {
        super();
        this.mail = mail;
    }

    public List<EmailDetailItemInfo> getMail() {
        return mail;
    }

    public void setMail(List<EmailDetailItemInfo> mail) {
        this.mail = mail;
    }
}

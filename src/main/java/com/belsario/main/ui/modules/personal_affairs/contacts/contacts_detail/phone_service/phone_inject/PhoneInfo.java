package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject;

/*
 * 来电号码查到的联系人信息 (who owns the calling number); no member is read yet by the present code.
 */
public class PhoneInfo {
}

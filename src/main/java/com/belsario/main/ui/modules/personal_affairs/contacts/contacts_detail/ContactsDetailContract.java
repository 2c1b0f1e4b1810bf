package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import com.belsario.main.entity.ContactDetail;
import com.belsario.main.entity.ContactsDetailInfo;
import com.belsario.main.entity.ContactsItemInfo;
import com.belsario.main.entity.PackContactDetail;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;
import com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject.PhoneInfo;

import java.util.List;

/**
 * A person's detail as labelled rows (phones, mail), fetched by id or taken from a local contact,
 * and the caller lookup of one of the numbers.
 */
interface ContactsDetailContract {

    interface View extends BaseView<ContactsDetailPresenter> {

        void showErr(String err);

        void getContactItemInfo(ContactDetail detail);

        void getContactDetailSucess(List<ContactsDetailInfo> list);

        void showPhoneInfo(PhoneInfo phoneInfo);
    }

    interface Presenter extends BasePresenter {

        /**
         * @param id 联系人id
         */
        void getAddressInfo(String id);

        void dealData(PackContactDetail address);

        void dealLocalData(ContactsItemInfo contactInfo);

        void testGetPhoneInfo(String account, String phone);
    }
}

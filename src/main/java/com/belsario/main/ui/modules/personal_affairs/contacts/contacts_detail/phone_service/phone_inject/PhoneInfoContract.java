/*
 * PhoneService implements the view side without any screen. Both shown callers pass the signed-in
 * user's id as qsapp, along with the calling number.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.phone_inject;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * Looking up who owns the number of an incoming call.
 */
public interface PhoneInfoContract {

    interface View extends BaseView<PhoneInfoPresenter> {

        void showPhoneInfoResult(PhoneInfo phoneInfo);

        void showError(String message);
    }

    interface Presenter extends BasePresenter {

        void getPhoneInfo(String qsapp, String phoneNumber);
    }
}

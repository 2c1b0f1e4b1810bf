package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.Map;

/**
 * A new delivery address: the receiver, the phone, the school and the place there.
 */
public interface AddAddressContract {
    interface View extends BaseView<AddAddressPresenter> {
        void addSuccess();

        void addFail(String msg);
    }

    interface Presenter extends BasePresenter {
        void addAddress(Map<String, String> params);
    }
}

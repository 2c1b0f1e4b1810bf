package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 绑定手机: a code is sent to the phone, then the phone is bound with it.
 */
interface PhoneBindContract {

    interface View extends BaseView<PhoneBindPresenter> {
        void createLoadingDialog(String msg);

        void hideLoadingDialog();

        void loadFailure(String msg);

        void showBindSuccessDialog();

        /** The code was sent: the resend countdown starts. */
        void getCodeSuccess();

        void bindSuccess();
    }

    interface Presenter extends BasePresenter {
        void sendVerificationCode(String mobile);

        void bindingMobile(String mobile, String msgCode);
    }
}

package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 忘记密码: the account (a phone or an email, Base64) gets a reset code by SMS or by mail.
 */
interface ForgetPasswordContract {

    interface View extends BaseView<ForgetPasswordPresenter> {
        void createLoadingDialog(String msg);

        void hideLoadingDialog();

        void loadFailure(String msg);

        /** The SMS was sent: the reset by SMS code follows. */
        void getCodeForMobileSuccess();

        /** The mail was sent: the reset by mail follows. */
        void getCodeForEmailSuccess();
    }

    interface Presenter extends BasePresenter {
        /** account and type ("findpwd") in Base64. */
        void getVerificationCodeForMobile(String account, String type);

        void getActiveCodeForEmail(String account, String type);
    }
}

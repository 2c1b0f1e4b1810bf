package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 找回密码 by SMS: the code sent to the phone and a new password reset the password.
 */
interface FindPasswordByPhoneContract {

    interface View extends BaseView<FindPasswordByPhonePresenter> {
        void createLoadingDialog(String msg);

        void hideLoadingDialog();

        void loadFailure(String msg);

        /** The code was sent again: the resend countdown restarts. */
        void getCodeSuccess();

        void changePasswordSuccess();

        /** Tells of the new password and leads back to the login screen. */
        void showSuccessDialog();
    }

    interface Presenter extends BasePresenter {
        /** username and type ("findpwd") in Base64. */
        void getVerificationCodeForMobile(String username, String type);

        /** All three in Base64. */
        void changePassword(String username, String code, String password);
    }
}

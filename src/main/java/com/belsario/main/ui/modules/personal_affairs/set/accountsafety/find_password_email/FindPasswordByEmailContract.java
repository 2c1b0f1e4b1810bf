package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 找回密码 by mail: the mail was sent; it can be sent again.
 */
interface FindPasswordByEmailContract {

    interface View extends BaseView<FindPasswordByEmailPresenter> {
        void createLoadingDialog(String msg);

        void hideLoadingDialog();

        void loadFailure(String msg);

        void getCodeSuccess();
    }

    interface Presenter extends BasePresenter {
        /** The account and the module ("findpwd") in Base64. */
        void getActiveCodeByEmail(String account_b64, String from_b64);
    }
}

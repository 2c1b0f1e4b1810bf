package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 绑定邮箱: a code is mailed to the address, then the address is bound with it.
 */
interface EmailBindContract {

    interface View extends BaseView<EmailBindPresenter> {
        void createLoadingDialog(String msg);

        void hideLoadingDialog();

        void loadFailure(String message);

        void showBindSuccessDialog();

        /** The mail was sent: the resend countdown starts. */
        void getCodeSuccess();

        void bindSuccess();
    }

    interface Presenter extends BasePresenter {
        void getActiveCodeForBindingEmail(String account);

        void bindingEmail(String code);
    }
}

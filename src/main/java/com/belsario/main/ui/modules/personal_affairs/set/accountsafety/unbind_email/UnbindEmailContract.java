package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 解绑邮箱: a code is mailed to the bound address, then the address is unbound with it.
 */
interface UnbindEmailContract {

    interface View extends BaseView<UnbindEmailPresenter> {
        void createLoadingDialog(String message);

        void hideLoadingDialog();

        void loadFailure(String message);

        void showBindSuccessDialog();

        /** The mail was sent: the resend countdown starts. */
        void getCodeSuccess();

        void unbindSuccess();
    }

    interface Presenter extends BasePresenter {
        /** type: "unbinding". */
        void getActiveCodeUnbindEmail(String mail, String type);

        void unbindingEmail(String email, String message);
    }
}

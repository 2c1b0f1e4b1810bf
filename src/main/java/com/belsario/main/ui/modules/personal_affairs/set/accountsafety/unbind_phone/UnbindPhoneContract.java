package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 解绑手机: a code is sent to the bound phone, then the phone is unbound with it.
 */
interface UnbindPhoneContract {

    interface View extends BaseView<UnbindPhonePresenter> {
        void createLoadingDialog(String msg);

        void hideLoadingDialog();

        void loadFailure(String msg);

        void showBindSuccessDialog();

        /** The code was sent: the resend countdown starts. */
        void getCodeSuccess();

        void unbindSuccess();
    }

    interface Presenter extends BasePresenter {
        /** state: "unbinding". */
        void sendUnbindVerificationCode(String loginName, String state);

        void unbindingMobile(String loginName, String verificationCode);
    }
}

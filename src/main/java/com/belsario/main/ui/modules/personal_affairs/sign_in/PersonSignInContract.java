/*
 * Pairs the sign-in view with its presenter. The presenter takes a token and submits a sign-in or
 * a score request. The view gets success messages for both requests, and a failure callback only
 * for sign-in.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

public interface PersonSignInContract {

    interface View extends BaseView<PersonSignInPresenter> {
        void signSuccess(String message);

        void signFail(String message);

        void addScoreSuccess(String message);
    }

    interface Presenter extends BasePresenter {
        void submitSignIn(String token, String signInAddress, String signInType, String note, String positionTpe);

        void signInScore(String token, String scoreTimes);
    }
}

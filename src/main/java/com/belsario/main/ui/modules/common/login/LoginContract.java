/*
 * The login view gets either the User or an error message for both password and third-party login,
 * and the presenter offers both requests.
 */
package com.belsario.main.ui.modules.common.login;

import com.belsario.main.entity.User;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * Contract between the login screen and its presenter.
 */
interface LoginContract {
    interface View extends BaseView<LoginPresenter> {
        /**
         * Called with the user the server returned, for either login path.
         */
        void loginSuccess(User user);

        /**
         * Shared by both login paths, so the message alone does not say which one failed.
         */
        void loginFailure(String errorMsg);
    }

    interface Presenter extends BasePresenter {
        /** 请求接口：用户名密码登录 */
        void login(String username, String password, String deviceId, String strKey);

        /** 请求接口：已绑定的第三方账号登录 */
        void thirdPartyLogin(String openid, String strKey);
    }
}

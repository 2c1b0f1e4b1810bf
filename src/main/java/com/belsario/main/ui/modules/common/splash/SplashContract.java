/*
 * Declares the splash screen's view and presenter contracts. Both declare addUpInstallNumber, the
 * view alone adds beginTransition, and the view is typed to SplashPresenter.
 */
package com.belsario.main.ui.modules.common.splash;

import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

interface SplashContract {
    interface View extends BaseView<SplashPresenter> {
        void addUpInstallNumber();
        void beginTransition();
    }

    interface Presenter extends BasePresenter {
        /**  请求接口：点击APP统计接口 */
        void addUpInstallNumber();
    }
}

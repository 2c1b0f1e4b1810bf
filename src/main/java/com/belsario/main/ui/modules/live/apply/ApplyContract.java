package com.belsario.main.ui.modules.live.apply;

import com.belsario.main.entity.ApplicationInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 申请直播间: the reason goes to the server, the answer tells whether the application waits,
 * passed or was refused.
 */
interface ApplyContract {

    interface View extends BaseView<ApplyPresenter> {

        void applicationSucess(ApplicationInfo info);

        void applicationErr(String error);
    }

    interface Presenter extends BasePresenter {

        void applicton(String reason);
    }
}

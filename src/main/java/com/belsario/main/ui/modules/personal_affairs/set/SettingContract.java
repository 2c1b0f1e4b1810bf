package com.belsario.main.ui.modules.personal_affairs.set;

import com.belsario.main.entity.AccountSafetyInfo;
import com.belsario.main.entity.VersionInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

/**
 * 设置: the entries to account safety, feedback, suggestions, skins and about, the version check
 * and logging out.
 */
interface SettingContract {

    interface View extends BaseView<SettingPresenter> {
        /** The phone bound to the account, for the account safety entry. */
        void showBindState(AccountSafetyInfo info);

        void showNewVersion(VersionInfo info);

        void showLatestVersion();

        void showErrorMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        void checkBindState();

        void checkVersion(String appName, int versionCode);
    }
}

/*
 * Declares the calls between the home tab and its presenter. The Presenter side has four requests:
 * the user's apps, the term week, a version check and the device report. The View side has one
 * method each for the apps list, the week text, an available update and an error message.
 */
package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.VersionInfo;
import com.belsario.main.ui.base.BasePresenter;
import com.belsario.main.ui.base.BaseView;

import java.util.List;

/**
 * Contract between the home tab and its presenter.
 */
public interface HomeContract {
    interface View extends BaseView<HomePresenter> {
        void showMyService(List<AppCenterItemInfo> list);

        void showTermWeek(String termWeek);

        void showNewVersion(VersionInfo info);

        void showErrorMsg(String msg);
    }

    interface Presenter extends BasePresenter {
        /** 请求接口：我的应用 */
        void getMyService();

        /** 请求接口：学期周次, 算出今天是第几周 */
        void getTermWeek();

        /** 请求接口：版本检查 */
        void checkVersion(String appName, int versionCode);

        /** 请求接口：取本机外网地址后上报设备信息 */
        void submitDeviceInfo(String userName, String phoneModel, String appVersion);
    }
}

/*
 * Runs the settings screen's two server calls, the bound-phone lookup and the version check,
 * through HttpManager and reports each outcome to the view. Both calls register with one shared
 * CompositeDisposable, which cancelRequest clears. The view is fixed at construction, and the
 * constructor registers the presenter with it through setPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.AccountSafetyInfo;
import com.belsario.main.entity.VersionInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.PersonalAffairsApi;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class SettingPresenter implements SettingContract.Presenter {

    private final SettingContract.View view;
    private final PersonalAffairsApi personalAffairsApi;
    private final CommonApi commonApi;
    private final HttpManager httpManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SettingPresenter(SettingContract.View view, PersonalAffairsApi personalAffairsApi,
                            CommonApi commonApi, HttpManager httpManager) {
        this.view = view;
        this.personalAffairsApi = personalAffairsApi;
        this.commonApi = commonApi;
        this.httpManager = httpManager;
        view.setPresenter(this);
    }

    @Override
    public void checkBindState() {
        httpManager.request(personalAffairsApi.checkBindState(), compositeDisposable, null, new CallBackListener<AccountSafetyInfo>() {
            @Override
            public void onSuccess(AccountSafetyInfo info) {
                // info may be null here; showBindState treats a null as unbound.
                view.showBindState(info);
            }

            @Override
            public void onError(String msg) {
                view.showErrorMsg(msg);
            }
        });
    }

    @Override
    public void checkVersion(String appName, int versionCode) {
        // For an app name such as "X" with version code 12, the query becomes appName=X,
        // versionCode="12" and platform="android", where the platform value is fixed.
        Map<String, String> params = new HashMap<>();
        params.put("appName", appName);
        params.put("versionCode", String.valueOf(versionCode));
        params.put("platform", "android");
        httpManager.request(commonApi.checkVersion(params), compositeDisposable, view, new CallBackListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo info) {
                // A null result or isUpdate false both lead to showLatestVersion, so a missing
                // answer counts as already up to date.
                if (info != null && info.isUpdate()) {
                    view.showNewVersion(info);
                } else {
                    view.showLatestVersion();
                }
            }

            @Override
            public void onError(String msg) {
                view.showErrorMsg(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear, not dispose, so checks started later still register.
        compositeDisposable.clear();
    }
}

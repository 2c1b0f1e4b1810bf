/*
 * Runs the home tab's four requests and passes their results to the view. Every request joins one
 * CompositeDisposable, so cancelRequest drops all pending ones together. The user's apps come from
 * the default SchoolPortalApi, and the term week from the noEncode one. The version check and the
 * device report use commonApi, and the address lookup uses stringCommonApi. Only getMyService
 * hands the view to HttpManager; the others pass null. The device report is chained: it is sent
 * only after the address lookup finishes, whether that lookup succeeds or fails.
 */
package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.common.utils.LoggerHelper;
import com.belsario.main.common.utils.TimeUtils;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.TermWeekInfo;
import com.belsario.main.entity.TermWeeks;
import com.belsario.main.entity.VersionInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.SchoolPortalApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomePresenter implements HomeContract.Presenter {

    private final HomeContract.View view;
    private final SchoolPortalApi schoolPortalApi;
    /**
     * Second SchoolPortalApi, used only for the term week request.
     */
    private final SchoolPortalApi noEncodeSchoolPortalApi;
    private final CommonApi commonApi;
    private final HttpManager httpManager;
    /**
     * CommonApi whose getCellIp yields a plain String; it is used only for the address lookup.
     */
    private final CommonApi stringCommonApi;
    /**
     * Clearing it disposes every member but leaves it usable, so requests made after cancelRequest
     * still work.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public HomePresenter(HomeContract.View view, SchoolPortalApi schoolPortalApi, SchoolPortalApi noEncodeSchoolPortalApi,
                         CommonApi commonApi, HttpManager httpManager, CommonApi stringCommonApi) {
        this.view = view;
        this.schoolPortalApi = schoolPortalApi;
        this.noEncodeSchoolPortalApi = noEncodeSchoolPortalApi;
        this.commonApi = commonApi;
        this.httpManager = httpManager;
        this.stringCommonApi = stringCommonApi;
        // The presenter registers itself with the view, so the view can use it as soon as it is
        // built.
        view.setPresenter(this);
    }

    @Override
    public void getMyService() {
        httpManager.request(schoolPortalApi.getMyServiceList(), compositeDisposable, view, new CallBackListener<List<AppCenterItemInfo>>() {
            @Override
            public void onSuccess(List<AppCenterItemInfo> list) {
                view.showMyService(list);
            }

            @Override
            public void onError(String reason) {
                view.showErrorMsg(reason);
            }
        });
    }

    @Override
    public void getTermWeek() {
        httpManager.request(noEncodeSchoolPortalApi.getTermWeek(), compositeDisposable, null, new CallBackListener<List<TermWeekInfo>>() {
            @Override
            public void onSuccess(List<TermWeekInfo> list) {
                // TermWeeks is a shared singleton: the fetched weeks are stored in it, and it then
                // labels the current time, so any other reader of the instance sees these weeks
                // too.
                TermWeeks termWeeks = TermWeeks.getInstance();
                termWeeks.setTeamWeeks(list);
                view.showTermWeek(termWeeks.getSchoolWeek(TimeUtils.getCurrentTime()));
            }

            @Override
            public void onError(String reason) {
                // A failure sends an empty string, which the home tab shows as the holiday text.
                view.showTermWeek("");
            }
        });
    }

    @Override
    public void checkVersion(String appName, int versionCode) {
        Map<String, String> params = new HashMap<>();
        params.put("appName", appName);
        // The version code goes as a decimal string, for example 42 becomes "42", and the platform
        // is always "android".
        params.put("versionCode", String.valueOf(versionCode));
        params.put("platform", "android");
        httpManager.request(commonApi.checkVersion(params), compositeDisposable, null, new CallBackListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo info) {
                // A null answer, or one without the update flag, shows nothing.
                if (info != null && info.isUpdate()) {
                    view.showNewVersion(info);
                }
            }

            @Override
            public void onError(String reason) {
                // Version-check failures are only logged; the user sees nothing.
                LoggerHelper.i("home", "version check: " + reason);
            }
        });
    }

    /**
     * The address comes as a plain page, not as a Response, so it is read here directly; the
     * report follows with whatever address was found.
     */
    @Override
    public void submitDeviceInfo(final String userName, final String phoneModel, final String appVersion) {
        compositeDisposable.add(stringCommonApi.getCellIp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String ip) {
                        // Surrounding whitespace, such as a trailing newline in the page, is
                        // trimmed off before sending.
                        report(userName, phoneModel, appVersion, ip.trim());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed lookup still sends the report, with an empty ip.
                        report(userName, phoneModel, appVersion, "");
                    }
                }));
    }

    private void report(String userName, String phoneModel, String appVersion, String ip) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("userName", userName);
        fields.put("phoneModel", phoneModel);
        fields.put("appVersion", appVersion);
        fields.put("system", "android");
        fields.put("ip", ip);
        // The report's answer is ignored, and failures are only logged.
        httpManager.request(commonApi.submitDeviceInfo(fields), compositeDisposable, null, new CallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String reason) {
                LoggerHelper.i("home", "device report: " + reason);
            }
        });
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }
}

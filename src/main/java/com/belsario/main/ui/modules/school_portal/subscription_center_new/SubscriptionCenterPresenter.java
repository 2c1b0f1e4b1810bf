/*
 * Presenter for the app center. It fetches the categories with their services and flattens them
 * into one list of title and app rows, plus a list of tab titles. It also saves the user's chosen
 * services and refreshes the unread badges. Every request goes through HttpManager with one shared
 * CompositeDisposable, so cancelRequest drops all pending calls together. Results go back to the
 * view given at construction.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.common.utils.LoggerHelper;
import com.belsario.main.entity.AppCenterInfo;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.UnReadEntity;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.SchoolPortalApi;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 应用中心: all apps by category, the unread counts of mail and matters, saving "my apps".
 */
public class SubscriptionCenterPresenter implements SubscriptionCenterContract.Presenter {

    private SubscriptionCenterContract.View view;
    private SchoolPortalApi schoolPortalApi;
    private HttpManager httpManager;
    /**
     * Holds every in-flight request. clear() in cancelRequest disposes them but leaves the
     * container usable for later requests, unlike dispose().
     */
    private CompositeDisposable compositeDisposable;

    public SubscriptionCenterPresenter(SubscriptionCenterContract.View view, SchoolPortalApi schoolPortalApi,
                                       HttpManager httpManager) {
        this.view = view;
        this.schoolPortalApi = schoolPortalApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // The presenter registers itself with the view at once, so the view holds it before any
        // request starts.
        view.setPresenter(this);
    }

    @Override
    public void getAppCenterInfo() {
        httpManager.request(schoolPortalApi.getAppCenterInfo(), compositeDisposable, view,
                new CallBackListener<List<AppCenterInfo>>() {
                    @Override
                    public void onSuccess(List<AppCenterInfo> data) {
                        dealData(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.getAppCenterInfoFailure(message);
                    }
                });
    }

    /**
     * Each category becomes a title row followed by its apps; every row carries the category's
     * name as its local name, which the tab bar follows while the list scrolls.
     */
    @Override
    public void dealData(List<AppCenterInfo> infoList) {
        // For example, category A with apps a1 and a2 and category B with none give items [A
        // title, a1, a2, B title] and titles [A, B].
        ArrayList<AppCenterItemInfo> items = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // A null list skips the loop, but both view calls below still run, so the view gets two
        // empty lists.
        if (infoList != null) {
            for (AppCenterInfo info : infoList) {
                AppCenterItemInfo title = new AppCenterItemInfo();
                title.setName(info.getName());
                title.setLocalName(info.getName());
                title.setTitle(true);
                items.add(title);
                titles.add(info.getName());
                // A category with a null service list still gets its title row and tab, just with
                // no app rows under it.
                if (info.getServiceList() != null) {
                    for (AppCenterItemInfo item : info.getServiceList()) {
                        // The server's item objects are changed in place; no copies are made.
                        item.setLocalName(info.getName());
                        items.add(item);
                    }
                }
            }
        }
        view.getAppCenterInfoSuccess(items);
        view.getAppCenterTabTitle(titles);
    }

    @Override
    public void submitService(String serviceIds) {
        // serviceIds is passed on as it is. The response string is ignored, and success only tells
        // the view.
        httpManager.request(schoolPortalApi.submitService(serviceIds), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.serviceSubmitSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        view.serviceSubmitFailure(message);
                    }
                });
    }

    /**
     * The badges refresh quietly: no progress dialog, and a failure keeps the counts shown.
     */
    public void getUnreadCount(String userId) {
        httpManager.request(schoolPortalApi.getUnReadCount(userId), compositeDisposable, null,
                new CallBackListener<UnReadEntity>() {
                    @Override
                    public void onSuccess(UnReadEntity data) {
                        view.updateUnread(data);
                    }

                    @Override
                    public void onError(String message) {
                        // A failure is only logged; the view hears nothing.
                        LoggerHelper.i("SubscriptionCenter", "unread count: " + message);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // Disposing the pending requests means none of their callbacks reach the view after this.
        compositeDisposable.clear();
    }
}

/*
 * Drives the email list screen by turning each user action into a request built by
 * PersonalAffairsApi from the caller's parameter map. Each request goes to HttpManager together
 * with one shared CompositeDisposable and the view. The outcome comes back through view callbacks.
 * Four of the actions open a loading dialog first and close it in both the success and the error
 * callback, so the dialog is dismissed however the request ends. clickEmailReadState is the quiet
 * variant: it shows no dialog, refreshes the UI on success and ignores errors.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.EmailInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

/**
 * 邮件
 */

class EmailPresenter implements EmailContract.Presenter {

    private EmailContract.View view;
    private PersonalAffairsApi personalAffairsApi;
    private HttpManager httpManager;
    /**
     * Shared by every request and emptied by cancelRequest.
     */
    private CompositeDisposable compositeDisposable;


    EmailPresenter(EmailContract.View view, PersonalAffairsApi personalAffairsApi,
                   HttpManager httpManager) {
        this.view = view;
        this.personalAffairsApi = personalAffairsApi;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        // The presenter registers itself with the view during construction, so the view has its
        // presenter as soon as this object exists; a null view fails here.
        this.view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear() disposes what the container holds but leaves it usable, unlike dispose(), so
        // later calls to loadData and the other actions still work.
        compositeDisposable.clear();
    }

    @Override
    public void loadData(Map<String, Object> map) {
        // Every dialog opened here must be hidden in both callbacks below; a callback that skipped
        // hideLoadingDialog would leave the dialog on screen.
        view.createLoadingDialog("加载中...");
        httpManager.request(personalAffairsApi.getEmailListInfo(map), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<EmailInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<EmailInfo> info) {
                view.hideLoadingDialog();
                view.loadSuccess(info);
            }

            @Override
            public void onError(String message) {
                view.hideLoadingDialog();
                view.loadFailure(message);
            }
        });
    }

    @Override
    public void deleteEmail(Map<String, Object> map) {
        view.createLoadingDialog("加载中...");
        httpManager.request(personalAffairsApi.deleteEmail(map), compositeDisposable, view,
                new CallBackListener<String>() {
            @Override
            public void onSuccess(String str) {
                view.hideLoadingDialog();
                // The reply string from the server is ignored; the view always receives the fixed
                // success text.
                view.deleteEmailSuccess("删除成功！");
            }

            @Override
            public void onError(String message) {
                view.hideLoadingDialog();
                // A failed delete is reported through the same loadFailure path as a failed list
                // load.
                view.loadFailure(message);
            }
        });
    }

    @Override
    public void emailReadState(Map<String, Object> map) {
        view.createLoadingDialog("加载中...");
        httpManager.request(personalAffairsApi.emailReadState(map), compositeDisposable, view,
                new CallBackListener<String>() {
            @Override
            public void onSuccess(String str) {
                view.hideLoadingDialog();
                view.emailReadStateSuccess("操作成功！");
            }

            @Override
            public void onError(String message) {
                view.hideLoadingDialog();
                view.loadFailure(message);
            }
        });
    }

    @Override
    public void emailStarState(Map<String, Object> map) {
        view.createLoadingDialog("加载中...");
        httpManager.request(personalAffairsApi.emailStarState(map), compositeDisposable, view,
                new CallBackListener<String>() {
            @Override
            public void onSuccess(String str) {
                view.hideLoadingDialog();
                view.emailStarStateSuccess("操作成功！");
            }

            @Override
            public void onError(String message) {
                view.hideLoadingDialog();
                view.loadFailure(message);
            }
        });
    }

    @Override
    public void clickEmailReadState(Map<String, Object> map) {
        // No dialog is shown here, so nothing needs hiding; the view only redraws once the server
        // accepts the change.
        httpManager.request(personalAffairsApi.emailReadState(map), compositeDisposable, view,
                new CallBackListener<String>() {
            @Override
            public void onSuccess(String str) {
                view.refreshUI();
            }

            // Failures are swallowed: the view is neither told nor refreshed.
            @Override
            public void onError(String message) {
            }
        });
    }
}

/*
 * Sends the four account-safety requests for the view: load the phone and email state, load the
 * third-party bindings, and bind or unbind a third party. Each method shows a loading dialog and
 * hands the API call to HttpManager with the shared CompositeDisposable. On either outcome it
 * hides the dialog, then reports the result or the error message to the view. The constructor
 * hands itself to the view through setPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.AccountSafetyInfo;
import com.belsario.main.entity.ThirdPartyBindInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AccountSafetyPresenter implements AccountSafetyContract.Presenter {

    private AccountSafetyContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public AccountSafetyPresenter(AccountSafetyContract.View view,
                                  PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes every request still tracked but leaves the container usable, so later
        // calls can add new requests.
        compositeDisposable.clear();
    }

    @Override
    public void checkBindState() {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.checkBindState(), compositeDisposable, view, new CallBackListener<AccountSafetyInfo>() {
            @Override
            public void onSuccess(AccountSafetyInfo securitySafetyInfo) {
                view.hideUpLoadingDialog();
                view.checkBindStateSuccess(securitySafetyInfo);
            }

            @Override
            public void onError(String msg) {
                view.hideUpLoadingDialog();
                view.loadFailure(msg);
            }
        });
    }

    @Override
    public void checkThirdPartyState() {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.checkThirdPartyState(), compositeDisposable, view, new CallBackListener<List<ThirdPartyBindInfo>>() {
            @Override
            public void onSuccess(List<ThirdPartyBindInfo> info) {
                view.hideUpLoadingDialog();
                // Passes the list on unchanged; the view treats a null list as nothing bound.
                view.getThirdPartyStateSuccess(info);
            }

            @Override
            public void onError(String msg) {
                view.hideUpLoadingDialog();
                view.loadFailure(msg);
            }
        });
    }

    @Override
    public void bindThirdPartyState(final String openId, final String openType) {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.bindThirdParty(openId, openType), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String info) {
                view.hideUpLoadingDialog();
                // The response body is ignored; the view gets the openId and openType captured
                // from the call, which is why both parameters are final.
                view.bindThirdPartySuccess(openId, openType);
            }

            @Override
            public void onError(String msg) {
                view.hideUpLoadingDialog();
                view.loadFailure(msg);
            }
        });
    }

    @Override
    public void unBindThirdPartyState(final String openType) {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.unBindThirdParty(openType), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String info) {
                view.hideUpLoadingDialog();
                // As with binding, only the captured openType is reported, not the response.
                view.unBindThirdPartySuccess(openType);
            }

            @Override
            public void onError(String msg) {
                view.hideUpLoadingDialog();
                view.loadFailure(msg);
            }
        });
    }
}

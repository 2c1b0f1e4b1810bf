/*
 * Turns the fragment's two requests, sending a reset SMS code and submitting a new password, into
 * API calls run through HttpManager, and reports the results back to the view. Each call shows a
 * loading dialog first, then hides it on both success and error before forwarding the outcome.
 * Every request shares one CompositeDisposable, which cancelRequest clears.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class FindPasswordByPhonePresenter implements FindPasswordByPhoneContract.Presenter {


    private FindPasswordByPhoneContract.View view;

    private PersonalAffairsApi affairsApi;

    private HttpManager httpManager;

    private CompositeDisposable compositeDisposable;

    public FindPasswordByPhonePresenter(FindPasswordByPhoneContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // The presenter hands itself to its view during construction, so the view must not be null
        // here.
        this.view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // Using clear rather than dispose keeps the composite able to accept new disposables after
        // a cancel.
        compositeDisposable.clear();
    }

    @Override
    public void getVerificationCodeForMobile(String username, String type) {
        view.createLoadingDialog("加载中...");
        // The loading dialog is hidden in both callbacks, because a failed request would otherwise
        // leave it on screen.
        httpManager.request(affairsApi.forgetPasswordCodeForMobile(username,type,"0"), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.hideLoadingDialog();
                        view.getCodeSuccess();
                    }

                    @Override
                    public void onError(String e) {
                        view.hideLoadingDialog();
                        view.loadFailure(e);
                    }
                });
    }

    @Override
    public void changePassword(String username, String code, String password) {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.findPasswordByMobile(username,code,password), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.hideLoadingDialog();
                        view.changePasswordSuccess();
                    }

                    @Override
                    public void onError(String e) {
                        view.hideLoadingDialog();
                        view.loadFailure(e);
                    }
                });
    }
}

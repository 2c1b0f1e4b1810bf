/*
 * Turns view actions into two HttpManager requests, one that sends the unbind verification code
 * and one that unbinds the mobile number, and reports each outcome back to the view. Each request
 * shows a loading dialog first and hides it in both callbacks before reporting success or the
 * error message. Both requests pass one shared CompositeDisposable to HttpManager, and
 * cancelRequest clears it.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class UnbindPhonePresenter implements UnbindPhoneContract.Presenter{

    private PersonalAffairsApi affairsApi;

    private UnbindPhoneContract.View view;

    private HttpManager httpManager;

    private CompositeDisposable compositeDisposable;

    public UnbindPhonePresenter(UnbindPhoneContract.View view,PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Registers itself on the view during construction, so the view receives this presenter
        // while the module is building it.
        this.view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear rather than dispose keeps the container usable, so later requests can still be
        // added to it.
        compositeDisposable.clear();
    }

    @Override
    public void sendUnbindVerificationCode(String loginName, String state) {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.getUnbindVerificationCodeForMobile(loginName,state), compositeDisposable,
                view, new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        view.hideLoadingDialog();
                        view.getCodeSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        view.hideLoadingDialog();
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void unbindingMobile(String loginName, String verificationCode) {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.unbindMobile(loginName,verificationCode), compositeDisposable,
                view, new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        view.hideLoadingDialog();
                        view.unbindSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        view.hideLoadingDialog();
                        view.loadFailure(msg);
                    }
                });
    }
}

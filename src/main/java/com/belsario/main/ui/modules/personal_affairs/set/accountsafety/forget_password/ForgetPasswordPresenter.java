/*
 * Sends the forget-password code request for a phone or an email through HttpManager. A loading
 * dialog is shown before each call and hidden in both the success and error callbacks before the
 * view is told the outcome. Every request is registered with one CompositeDisposable so
 * cancelRequest can dispose all of them at once.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class ForgetPasswordPresenter implements ForgetPasswordContract.Presenter {

    private ForgetPasswordContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;

    private CompositeDisposable compositeDisposable;

    public ForgetPasswordPresenter(ForgetPasswordContract.View view, PersonalAffairsApi affairsApi,HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Registers the new presenter with its view during construction, so the view must be
        // non-null here.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes every tracked subscription but keeps the container usable, so later
        // requests can still be added.
        compositeDisposable.clear();
    }

    /**
     * 发送短信验证码
     */
    @Override
    public void getVerificationCodeForMobile(String account, String type) {
        view.createLoadingDialog("加载中...");
        // A fixed "0" is sent as the third argument of both calls; account and type arrive already
        // Base64-encoded from the fragment.
        String zjlxCode = "0";
        httpManager.request(affairsApi.forgetPasswordCodeForMobile(account,type,zjlxCode), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String o) {
                view.hideLoadingDialog();
                view.getCodeForMobileSuccess();
            }

            @Override
            public void onError(String msg) {
                view.hideLoadingDialog();
                view.loadFailure(msg);
            }
        });
    }

    /**
     * 发送邮箱验证码
     */
    @Override
    public void getActiveCodeForEmail(String account, String type) {
        view.createLoadingDialog("加载中...");
        String zjlxCode = "0";
        httpManager.request(affairsApi.forgetPasswordCodeForEmail(account,type,zjlxCode), compositeDisposable, view, new CallBackListener<String >() {
            @Override
            public void onSuccess(String o) {
                view.hideLoadingDialog();
                view.getCodeForEmailSuccess();
            }

            @Override
            public void onError(String msg) {
                view.hideLoadingDialog();
                view.loadFailure(msg);
            }
        });
    }
}

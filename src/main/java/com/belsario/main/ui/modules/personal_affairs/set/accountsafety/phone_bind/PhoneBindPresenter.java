/*
 * Turns the fragment's requests into two network calls: one sends a verification code and one
 * binds the number with that code. Each call shows a loading dialog and goes through
 * HttpManager.request with the shared CompositeDisposable and a callback. The callback hides the
 * dialog before reporting success, or the error text, to the view. cancelRequest clears that
 * shared container.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class PhoneBindPresenter implements PhoneBindContract.Presenter {

    private PhoneBindContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public PhoneBindPresenter(PhoneBindContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager){
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Registering with the view here means the view must be non-null when the module builds
        // the presenter.
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the container
        // usable for later requests.
        compositeDisposable.clear();
    }

    /**
     * 获取验证码
     * @param mobile
     */
    @Override
    public void sendVerificationCode(String mobile) {
        view.createLoadingDialog("\u52a0\u8f7d\u4e2d...");
        httpManager.request(affairsApi.getVerificationCodeForBindingMobile(mobile), compositeDisposable, view
                , new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Both callbacks hide the dialog first, so it never stays up however the
                        // request ends. The response string itself is ignored.
                        view.hideLoadingDialog();
                        view.getCodeSuccess();
                    }

                    @Override
                    public void onError(String resultInfo) {
                        view.hideLoadingDialog();
                        view.loadFailure(resultInfo);
                    }
                });
    }

    /**
     * 提交
     * @param mobile
     * @param msgCode
     */
    @Override
    public void bindingMobile(String mobile, String msgCode) {
        view.createLoadingDialog("\u52a0\u8f7d\u4e2d...");
        httpManager.request(affairsApi.bindingMobile(mobile,msgCode), compositeDisposable, view
                , new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        view.hideLoadingDialog();
                        view.bindSuccess();
                    }

                    @Override
                    public void onError(String resultInfo) {
                        view.hideLoadingDialog();
                        view.loadFailure(resultInfo);
                    }
                });
    }
}

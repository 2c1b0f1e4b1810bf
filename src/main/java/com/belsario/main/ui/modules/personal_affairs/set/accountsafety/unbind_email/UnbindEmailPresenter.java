/*
 * Runs the screen's two network calls through HttpManager: requesting an unbind code and unbinding
 * the email, both via PersonalAffairsApi. Each call shows a loading dialog first, and both
 * callback paths hide it before reporting success or failure to the view. Subscriptions are
 * collected in one CompositeDisposable, which cancelRequest clears.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 解绑邮箱界面的 Presenter
 */
public class UnbindEmailPresenter implements UnbindEmailContract.Presenter {
    private UnbindEmailContract.View view;

    /**
     * 订阅管理者
     */
    private CompositeDisposable compositeDisposable;

    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;

    public UnbindEmailPresenter(UnbindEmailContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // The presenter registers itself with the view here, so the view has it as soon as
        // construction ends.
        view.setPresenter(this);
    }


    /**
     * 取消请求
     */
    @Override
    public void cancelRequest() {
        // clear disposes the current subscriptions but leaves the container usable, so requests
        // made after cancelling still work.
        compositeDisposable.clear();
    }

    /**
     * 获取邮箱解绑验证码
     *
     * @param mail
     * @param type
     */
    @Override
    public void getActiveCodeUnbindEmail(String mail, String type) {
        view.createLoadingDialog("加载中...");
        // The disposable container and the view are handed to HttpManager along with the callback.
        // Both callback paths hide the loading dialog before reporting.
        httpManager.request(affairsApi.getActiveCodeUnbindByEmail(mail,type), compositeDisposable, view, new CallBackListener<String>() {

            @Override
            public void onSuccess(String response) {
                view.hideLoadingDialog();
                view.getCodeSuccess();
            }

            @Override
            public void onError(String error) {
                view.hideLoadingDialog();
                view.loadFailure(error);
            }
        });
    }

    /**
     * 进行邮箱解绑
     *
     * @param email
     * @param message
     */
    @Override
    public void unbindingEmail(String email, String message) {
        view.createLoadingDialog("加载中...");
        // Follows the same flow as the code request. Success calls unbindSuccess, which opens the
        // success dialog.
        httpManager.request(affairsApi.unbindingEmail(email,message), compositeDisposable, view, new CallBackListener<String>() {

            @Override
            public void onSuccess(String response) {
                view.hideLoadingDialog();
                view.unbindSuccess();
            }

            @Override
            public void onError(String error) {
                view.hideLoadingDialog();
                view.loadFailure(error);
            }
        });
    }

}

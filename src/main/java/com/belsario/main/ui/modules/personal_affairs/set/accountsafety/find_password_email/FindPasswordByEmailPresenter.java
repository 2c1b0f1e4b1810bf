/*
 * Sends the request to resend the recovery mail for the fragment and reports the outcome back
 * through the contract View. The constructor hands itself to the view via setPresenter. All
 * requests share one CompositeDisposable, so cancelRequest can clear whatever HttpManager adds to
 * it.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class FindPasswordByEmailPresenter implements FindPasswordByEmailContract.Presenter {

    private FindPasswordByEmailContract.View view;

    private PersonalAffairsApi affairsApi;

    private HttpManager httpManager;

    private CompositeDisposable compositeDisposable;

    public FindPasswordByEmailPresenter(FindPasswordByEmailContract.View view,
                                        PersonalAffairsApi affairsApi,
                                        HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }


    @Override
    public void cancelRequest() {
        // clear() disposes the tracked subscriptions but keeps the container usable, so later
        // requests still work after a cancel.
        this.compositeDisposable.clear();
    }


    @Override
    public void getActiveCodeByEmail(String account_b64, String from_b64) {
        view.createLoadingDialog("加载中...");
        httpManager.request(affairsApi.forgetPasswordCodeForEmail(account_b64, from_b64, "0"), compositeDisposable, view, new CallBackListener<String>() {
            // Both outcomes hide the loading dialog before reporting, which matches the
            // createLoadingDialog call made before the request.
            @Override
            public void onSuccess(String data) {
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


}

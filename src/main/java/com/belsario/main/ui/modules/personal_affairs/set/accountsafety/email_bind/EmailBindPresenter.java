/*
 * Turns the view's requests into API calls. Each call shows a loading dialog and runs the request
 * through HttpManager with the shared CompositeDisposable. On either outcome it hides the dialog
 * before reporting success or the error message to the view. cancelRequest clears that
 * CompositeDisposable, which disposes whatever subscriptions were added to it and leaves it usable
 * for later requests.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class EmailBindPresenter implements EmailBindContract.Presenter {

    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private EmailBindContract.View view;
    private CompositeDisposable compositeDisposable;

    public EmailBindPresenter(EmailBindContract.View view, PersonalAffairsApi affairsApi,
                              HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();

        // Registers itself with the view while still in the constructor, so the view has its
        // presenter as soon as the module builds it; a null view fails here.
        view.setPresenter(this);
    }


    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }


    @Override
    public void getActiveCodeForBindingEmail(String account) {
        // Both requests pass the view into HttpManager.request as well as the callback, and each
        // callback branch hides the dialog before its own handling, so the dialog is always
        // closed.
        view.createLoadingDialog("加载中...");

        httpManager.request(affairsApi.getActiveCodeForBindingEmail(account), compositeDisposable,view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String results) {
                view.hideLoadingDialog();
                view.getCodeSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                view.hideLoadingDialog();
                view.loadFailure(errorMsg);
            }
        });
    }

    @Override
    public void bindingEmail(String code) {
        view.createLoadingDialog("加载中...");

        // Only the code is sent; no address is passed in this call.
        httpManager.request(affairsApi.bindingEmail(code), compositeDisposable,view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String results) {
                view.hideLoadingDialog();
                view.bindSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                view.hideLoadingDialog();
                view.loadFailure(errorMsg);
            }
        });
    }
}

/*
 * Loads the card's balance for the card screen. getAccountBalance first puts the view into its
 * loading state, then sends the request with the shared composite disposable. Both outcomes end
 * the loading state before delivering the data or the error message, so the spinner is turned off
 * after any reply. cancelRequest clears that composite, and the constructor hands the presenter to
 * the view.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.OneCardInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class OneCardPresenter implements OneCardContract.Presenter {

    private OneCardContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public OneCardPresenter(OneCardContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void getAccountBalance() {
        // The loading state starts before the request is sent, so a fast reply cannot be followed
        // by a late startLoading.
        view.startLoading();
        httpManager.request(affairsApi.getAccountBalance(), compositeDisposable, view,
                new CallBackListener<OneCardInfo>() {
                    @Override
                    public void onSuccess(OneCardInfo data) {
                        view.stopLoading();
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.stopLoading();
                        view.loadFailure(message);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }
}

/*
 * Sends a recharge for the given amount and reports back to the recharge screen. The request goes
 * through the HTTP helper with this presenter's composite disposable and the view. The success
 * payload is a string, passed unchanged to rechargeSuccess as the new balance, and a failure
 * message goes to rechargeFailure. cancelRequest clears the composite, and the constructor
 * registers the presenter with the view.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class CardRechargePresenter implements CardRechargeContract.Presenter {

    private CardRechargeContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public CardRechargePresenter(CardRechargeContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void recharge(String amount) {
        httpManager.request(affairsApi.cardRecharge(amount), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.rechargeSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.rechargeFailure(message);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }
}

/*
 * Submits an order form map through PersonalAffairsApi, with HttpManager running it under this
 * presenter's CompositeDisposable. The server's order id or error text is passed back to the view.
 * The constructor registers the presenter with its view, and cancelRequest drops the pending
 * submit.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.ordersubmit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class OrderSubmitPresenter implements OrderSubmitContract.Presenter {

    private OrderSubmitContract.View view;
    private HttpManager httpManager;
    private PersonalAffairsApi personalAffairsApi;
    private CompositeDisposable compositeDisposable;

    public OrderSubmitPresenter(OrderSubmitContract.View view, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
        this.view = view;
        this.httpManager = httpManager;
        this.personalAffairsApi = personalAffairsApi;
        compositeDisposable = new CompositeDisposable();
        // Registers itself with the view, so the view has this presenter even before its injected
        // field is set.
        view.setPresenter(this);
    }

    @Override
    public void submitOrder(Map<String, String> params) {
        // Each call adds its own request to the container; repeated calls are not merged.
        httpManager.request(personalAffairsApi.submitEateryOrder(params), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String orderId) {
                        // The success string is taken as the new order id and passed on unchanged.
                        view.submitSuccess(orderId);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.submitFail(errorMsg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear() rather than dispose(), so submitOrder still works afterwards.
        compositeDisposable.clear();
    }
}

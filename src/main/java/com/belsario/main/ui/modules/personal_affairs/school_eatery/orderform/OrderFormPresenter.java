/*
 * Fetches the eatery order list for the order-form view and hands back either the result or an
 * error message. The constructor registers itself with the view through setPresenter. loadData
 * passes the API call, the presenter's CompositeDisposable and the view to HttpManager.request,
 * whose callback routes to loadSuccess or loadFailure. cancelRequest clears that same
 * CompositeDisposable.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.OrderDetailInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class OrderFormPresenter implements OrderFormContract.Presenter {

    private OrderFormContract.View view;
    private PersonalAffairsApi personalAffairsApi;
    private HttpManager httpManager;
    /**
     * One per presenter; cancelRequest uses clear rather than dispose, so the container stays
     * usable and loadData can run again afterwards.
     */
    private CompositeDisposable compositeDisposable;

    public OrderFormPresenter(OrderFormContract.View view, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.personalAffairsApi = personalAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Hands this presenter back to the view during construction, so the view must already
        // exist when the presenter is built.
        view.setPresenter(this);
    }

    @Override
    public void loadData(Map<String, String> params) {
        // The params map goes to getEateryOrderList unchanged; this presenter neither checks nor
        // adds any keys.
        httpManager.request(personalAffairsApi.getEateryOrderList(params), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<OrderDetailInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<OrderDetailInfo> data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.loadFailure(errorMsg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear disposes everything the container holds but keeps it open, unlike dispose, so a
        // later loadData still registers normally.
        compositeDisposable.clear();
    }
}

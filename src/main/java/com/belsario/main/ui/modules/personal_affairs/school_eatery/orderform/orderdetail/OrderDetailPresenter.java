/*
 * Loads one eatery order's detail by its id and reports the result back to the view. The
 * constructor registers itself with the view. loaddata hands the API call, the CompositeDisposable
 * and the view to HttpManager.request, and the callback routes to getDetailSucess or getDetailErr.
 * cancelRequest, which OrderDetailActivity calls in onDestroy, clears the container.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.OrderDetailInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {

    private OrderDetailContract.View view;
    private HttpManager httpManager;
    private PersonalAffairsApi personalAffairsApi;
    private CompositeDisposable compositeDisposable;

    public OrderDetailPresenter(OrderDetailContract.View view, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
        this.view = view;
        this.httpManager = httpManager;
        this.personalAffairsApi = personalAffairsApi;
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void loaddata(String orderid) {
        // The order id goes to getEateryOrderDetail unchanged; this method does not check it for
        // null or empty.
        httpManager.request(personalAffairsApi.getEateryOrderDetail(orderid), compositeDisposable, view,
                new CallBackListener<OrderDetailInfo>() {
                    @Override
                    public void onSuccess(OrderDetailInfo data) {
                        view.getDetailSucess(data);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.getDetailErr(errorMsg);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear keeps the container usable, so loaddata can still be called after a cancel.
        compositeDisposable.clear();
    }
}

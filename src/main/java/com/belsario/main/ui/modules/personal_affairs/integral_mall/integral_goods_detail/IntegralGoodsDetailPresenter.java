/*
 * Runs the two network calls of the goods detail screen: loadData fetches the goods by id, and
 * exchange sends the goods id and quantity. Both go through httpManager.request with the same
 * CompositeDisposable and view, and each forwards its success data or error message to its own
 * view callback. Because they share the container, cancelRequest drops both kinds of pending
 * request at once.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.IntegralGoodsInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class IntegralGoodsDetailPresenter implements IntegralGoodsDetailContract.Presenter {

    private IntegralGoodsDetailContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    public IntegralGoodsDetailPresenter(IntegralGoodsDetailContract.View view, PersonalAffairsApi affairsApi,
                                        HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // The view receives this presenter here, so no separate wiring step is needed.
        view.setPresenter(this);
    }

    @Override
    public void loadData(String id) {
        httpManager.request(affairsApi.getIntegralGoodsDetail(id), compositeDisposable, view,
                new CallBackListener<IntegralGoodsInfo>() {
                    @Override
                    public void onSuccess(IntegralGoodsInfo data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.loadFailure(message);
                    }
                });
    }

    @Override
    public void exchange(String goodsId, int amount) {
        // The quantity is sent as a string. The String result on success is passed as is to
        // exchangeSuccess.
        httpManager.request(affairsApi.exchangeIntegralGoods(goodsId, String.valueOf(amount)), compositeDisposable, view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.exchangeSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.exchangeFailure(message);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear keeps the container usable, so a later load or exchange still works.
        compositeDisposable.clear();
    }
}

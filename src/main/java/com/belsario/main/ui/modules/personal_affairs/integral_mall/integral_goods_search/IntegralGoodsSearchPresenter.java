/*
 * Presenter for the goods search. loadData converts start and size to strings, asks the API for
 * the matching goods list, and gives that call, the shared CompositeDisposable and the view to
 * HttpManager. Success goes to view.loadSuccess and errors go to view.loadFailure. cancelRequest
 * clears the disposable, so all requests registered through it end together.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.IntegralGoodsInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class IntegralGoodsSearchPresenter implements IntegralGoodsSearchContract.Presenter {

    private IntegralGoodsSearchContract.View view;
    private PersonalAffairsApi affairsApi;
    private HttpManager httpManager;
    /**
     * One container holds every request this presenter starts, which lets cancelRequest stop them
     * all at once.
     */
    private CompositeDisposable compositeDisposable;

    public IntegralGoodsSearchPresenter(IntegralGoodsSearchContract.View view, PersonalAffairsApi affairsApi, HttpManager httpManager) {
        this.view = view;
        this.affairsApi = affairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // The presenter registers itself with the view during construction, so building it is
        // enough to connect the view to it.
        view.setPresenter(this);
    }

    @Override
    public void loadData(int start, int size, String goodsName) {
        // Numbers are sent as text. For example, start 2 and size 10 become "2" and "10".
        // goodsName is forwarded unchanged, even when empty.
        httpManager.request(affairsApi.getIntegralGoodsList(String.valueOf(start), String.valueOf(size), goodsName), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<IntegralGoodsInfo>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<IntegralGoodsInfo> data) {
                        view.loadSuccess(data);
                    }

                    @Override
                    public void onError(String message) {
                        view.loadFailure(message);
                    }
                });
    }

    @Override
    public void cancelRequest() {
        // clear, unlike dispose, leaves the container reusable, so loadData still works after a
        // cancel.
        compositeDisposable.clear();
    }
}

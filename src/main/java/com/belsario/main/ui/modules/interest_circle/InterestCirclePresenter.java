/*
 * Presenter for the interest-circle screen. Both fetch methods send the same list request through
 * HttpManager and differ only in which view callbacks receive the item list or the error message.
 * Every request is tied to one shared CompositeDisposable, so cancelRequest cuts off all
 * outstanding fetches at once. The constructor hands itself to the view, so the view holds its
 * presenter reference as soon as construction ends.
 */
package com.belsario.main.ui.modules.interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import io.reactivex.disposables.CompositeDisposable;

public class InterestCirclePresenter implements InterestCircleContract.Presenter {
    private InterestCircleContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;
    private HttpManager mHttpManager;
    private CompositeDisposable mCompositeDisposable;

    public InterestCirclePresenter(InterestCircleContract.View view, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        mView = view;
        mPersonalAffairsApi = personalAffairsApi;
        mHttpManager = httpManager;
        // This registration happens before the disposable container exists. The view must not
        // start a request from setPresenter, because mCompositeDisposable is still null at that
        // point.
        mView.setPresenter(this);

        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() disposes pending subscriptions but keeps the container usable, so fetches
        // started after a cancel are still tracked.
        mCompositeDisposable.clear();
    }

    @Override
    public void getInterestCircleData(String page, String count, String keyword, String city, String type) {
        mHttpManager.request(mPersonalAffairsApi.getInterestList(page, count, keyword, city, type), mCompositeDisposable, mView, new CallBackListener<ResponseListInfo<WholeInterestBean>>() {
            @Override
            public void onSuccess(ResponseListInfo<WholeInterestBean> result) {
                // getItemList() is passed on as is, and the view treats null and empty alike.
                mView.getInterestCircleDataSuccess(result.getItemList());
            }

            @Override
            public void onError(String errMsg) {
                mView.getInterestCircleDataFailure(errMsg);

            }
        });
    }

    @Override
    public void getMayInterestCircleData(String page, String count, String keyword, String city, String type) {
        mHttpManager.request(mPersonalAffairsApi.getInterestList(page, count, keyword, city, type), mCompositeDisposable, mView, new CallBackListener<ResponseListInfo<WholeInterestBean>>() {
            @Override
            public void onSuccess(ResponseListInfo<WholeInterestBean> result) {
                mView.getMayInterestCircleDataSuccess(result.getItemList());
            }

            @Override
            public void onError(String errMsg) {
                mView.getMayInterestCircleDataFailure(errMsg);
            }
        });
    }


}

/*
 * Presenter that loads one page of interest circles through PersonalAffairsApi.getInterestList and
 * hands the result to the view. HttpManager.request receives the request, the shared
 * CompositeDisposable and a callback. That callback forwards success to loadSuccess and errors to
 * loadFailure. cancelRequest clears the same container.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我主持的兴趣圈 presenter
 */

public class MyInterestCirclePresenter implements MyInterestCircleContract.Presenter {

    private HttpManager mHttpManager;
    private MyInterestCircleContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;
    private CompositeDisposable mCompositeDisposable;

    public MyInterestCirclePresenter(HttpManager mHttpManager, MyInterestCircleContract.View mView, PersonalAffairsApi mPersonalAffairsApi) {
        this.mHttpManager = mHttpManager;
        this.mView = mView;
        this.mPersonalAffairsApi = mPersonalAffairsApi;
        // The view gets this presenter before mCompositeDisposable exists, so anything the view
        // calls back during setPresenter must not start or cancel requests yet.
        mView.setPresenter(this);
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the tracked requests but leaves the container usable, so later loads
        // still work.
        mCompositeDisposable.clear();
    }

    @Override
    public void getMyInterestCircleData(String displayStart, String displayCount, String name, String tag, String type) {
        mHttpManager.request(mPersonalAffairsApi.getInterestList(displayStart, displayCount, name, tag, type), mCompositeDisposable, mView, new CallBackListener<ResponseListInfo<WholeInterestBean>>() {
            @Override
            public void onSuccess(ResponseListInfo<WholeInterestBean> data) {
                mView.loadSuccess(data);
            }

            @Override
            public void onError(String msg) {
                mView.loadFailure(msg);
            }
        });
    }
}

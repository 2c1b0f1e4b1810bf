/*
 * Fetches the hot rank list for an id and hands the result to the view. getHotRankList passes the
 * API call, the shared CompositeDisposable and the view to HttpManager.request. Its callback sends
 * the entity's BollotDetails to loadRankSuccess, or the error message to loadFailure. The
 * constructor registers this presenter with the view through setPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.HotRankEntity;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

public class HotRankPresenter implements HotRankContract.Presenter{

    private HttpManager mHttpManager;
    private OfficeAffairsApi mOfficeAffairsApi;
    private HotRankContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public HotRankPresenter(HttpManager httpHelper, OfficeAffairsApi officeAffairsApi, HotRankContract.View view) {
        mHttpManager = httpHelper;
        mOfficeAffairsApi = officeAffairsApi;
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
        mView.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes everything the container holds but leaves it usable, so getHotRankList
        // still works after cancelRequest.
        mCompositeDisposable.clear();
    }

    @Override
    public void getHotRankList(String id) {
        mHttpManager.request(mOfficeAffairsApi.getHotRankList(id), mCompositeDisposable, mView, new CallBackListener<HotRankEntity>() {
            @Override
            public void onSuccess(HotRankEntity entity) {
                mView.loadRankSuccess(entity.getBollotDetails());

            }

            @Override
            public void onError(String message) {
                mView.loadFailure(message);

            }
        });
    }
}

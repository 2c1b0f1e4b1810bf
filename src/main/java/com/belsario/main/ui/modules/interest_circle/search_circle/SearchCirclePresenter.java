/*
 * Runs circle searches for the view. The request method sends the paged query through HttpManager,
 * tracked in this presenter's CompositeDisposable, and delivers either the list of circles or an
 * error message to the view. The constructor links itself to the view, so the view must be
 * non-null when it is built.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.bean.WholeInterestBean;

import io.reactivex.disposables.CompositeDisposable;

public class SearchCirclePresenter implements SearchCircleContract.Presenter {

    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private SearchCircleContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public SearchCirclePresenter(HttpManager httpManager, SearchCircleContract.View view, PersonalAffairsApi personalAffairsApi) {
        mHttpManager = httpManager;
        mPersonalAffairsApi = personalAffairsApi;
        mView = view;
        mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void getSearchInterestCircleData(String current, String pageSize, String creatorName, String circlesName, String userId) {
        // The five strings reach getInterestList in the order they arrive, without checks.
        mHttpManager.request(mPersonalAffairsApi.getInterestList(current,pageSize,creatorName,circlesName,userId),mCompositeDisposable,mView,
                new CallBackListener<ResponseListInfo<WholeInterestBean>>() {
            @Override
            public void onSuccess(ResponseListInfo<WholeInterestBean> data) {
                // Only the item list of the paged response reaches the view; the rest of
                // ResponseListInfo is not passed on.
                mView.searchInterestCircleDataSuccess(data.getItemList());
            }

            @Override
            public void onError(String errorMsg) {
                mView.searchInterestCircleDataFailure(errorMsg);
            }
        });
    }

    @Override
    public void cancelRequest() {

    }
}

/*
 * Presenter for the query-score list: getQueryScoreList hands a getClassScoreList request to
 * HttpManager along with the view and the presenter's CompositeDisposable, and forwards a
 * ResponseListInfo page to loadSuccess or an error message to loadFailure. The constructor
 * registers the presenter with the view, and cancelRequest clears pending requests through the
 * same container.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.QueryScoreListBean;

import io.reactivex.disposables.CompositeDisposable;

public class QueryScorePresenter implements QueryScoreContract.Presenter {

    private QueryScoreContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;
    private HttpManager mHttpManager;
    private CompositeDisposable mCompositeDisposable;

    public QueryScorePresenter(QueryScoreContract.View view, PersonalAffairsApi personalAffairsApi, HttpManager httpHelper) {
        mView = view;
        mPersonalAffairsApi = personalAffairsApi;
        mHttpManager = httpHelper;
        // The view receives this presenter during construction, so it must not be null here.
        mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() rather than dispose() keeps the container usable, so later list requests, such
        // as the next page, can still be tracked.
        mCompositeDisposable.clear();
    }

    @Override
    public void getQueryScoreList(String startPage, String pageSize, String testType, String classId, String sportType) {
        mHttpManager.request(mPersonalAffairsApi.getClassScoreList(startPage,pageSize,testType,classId,sportType), mCompositeDisposable, mView,
                new CallBackListener<ResponseListInfo<QueryScoreListBean>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<QueryScoreListBean> queryScoreListBeanResponseListInfo) {
                        mView.loadSuccess(queryScoreListBeanResponseListInfo);
                    }

                    @Override
                    public void onError(String error) {
                        mView.loadFailure(error);
                    }
                });
    }
}

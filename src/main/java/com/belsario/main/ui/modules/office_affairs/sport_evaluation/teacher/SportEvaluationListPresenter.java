/*
 * Presenter for the evaluation class list. On construction it registers itself with the view. Each
 * page request goes through HttpManager with the shared CompositeDisposable, and the callback
 * hands the list to loadSuccess or the message to loadFailure.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.office_affairs.sport_evaluation.bean.SportEvaluationListBean;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 体育测评班级列表
 */

public class SportEvaluationListPresenter implements SportEvaluationListContract.Presenter {

    private SportEvaluationListContract.View mView;
    private PersonalAffairsApi mPersonalAffairsApi;
    private CompositeDisposable mCompositeDisposable;
    private HttpManager mHttpManager;

    public SportEvaluationListPresenter(SportEvaluationListContract.View view, PersonalAffairsApi personalAffairsApi,
                                        HttpManager httpManager) {
        mView = view;
        mPersonalAffairsApi = personalAffairsApi;
        mHttpManager = httpManager;
        // Called before the disposable container is created, so the view must not request a page
        // from inside setPresenter.
        mView.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // Clearing disposes the pending page calls but keeps the container reusable for later
        // pages.
        mCompositeDisposable.clear();
    }

    @Override
    public void getEvaluationList(String page, String size) {
        // The page and size strings are passed straight to the API; the fragment sends the page
        // index and "10".
        mHttpManager.request(mPersonalAffairsApi.getEvaluationClassList(page, size),mCompositeDisposable,mView,
                new CallBackListener<ResponseListInfo<SportEvaluationListBean>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<SportEvaluationListBean> result) {
                        mView.loadSuccess(result);
                    }

                    @Override
                    public void onError(String message) {
                        mView.loadFailure(message);
                    }
                });
    }
}

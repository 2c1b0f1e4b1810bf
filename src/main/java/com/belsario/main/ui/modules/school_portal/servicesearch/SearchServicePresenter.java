/*
 * Runs service searches for the view. getQueryService passes the API's search call for the query
 * text to HttpManager, along with the shared CompositeDisposable and the view, and routes success
 * to showQueryServiceResult and failure to queryError. The constructor registers the presenter
 * with the view, so the view has its presenter as soon as one is built. cancelRequest clears the
 * disposable set given to each request; a cleared CompositeDisposable stays usable for later
 * searches.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.SchoolPortalApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchServicePresenter implements SearchServiceContract.Presenter {

    private SearchServiceContract.View mView;
    private SchoolPortalApi mSchoolPortalApi;
    private HttpManager mHttpManager;
    private CompositeDisposable mCompositeDisposable;

    public SearchServicePresenter(SearchServiceContract.View view, SchoolPortalApi schoolPortalApi, HttpManager httpManager) {
        this.mView = view;
        this.mSchoolPortalApi = schoolPortalApi;
        this.mHttpManager = httpManager;
        mCompositeDisposable = new CompositeDisposable();
        mView.setPresenter(this);
    }

    @Override
    public void getQueryService(String s) {
        mHttpManager.request(mSchoolPortalApi.getSearchServiceList(s), mCompositeDisposable, mView, new CallBackListener<List<AppCenterItemInfo>>() {
            @Override
            public void onSuccess(List<AppCenterItemInfo> appCenterItemInfos) {
                mView.showQueryServiceResult(appCenterItemInfos);
            }

            @Override
            public void onError(String msg) {
                mView.queryError(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {
        mCompositeDisposable.clear();
    }
}

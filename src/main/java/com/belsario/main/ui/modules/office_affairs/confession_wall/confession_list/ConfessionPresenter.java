/*
 * Fetches confession pages from the office affairs API through HttpManager, which receives the
 * view and a shared CompositeDisposable with each request. Both load methods hit the same endpoint
 * with the same arguments and differ only in the success callback: loadData hands results to
 * view.loadSuccess, and loadSearchData hands them to view.getDataSuccess. Failures in either go to
 * view.loadFailure, and cancelRequest drops whatever the disposable holds.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ExpressEntity;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 管理接口
 */

public class ConfessionPresenter implements ConfessionContract.Presenter {

    private OfficeAffairsApi officeAffairsApi;
    private CompositeDisposable compositeDisposable;
    private ConfessionContract.View view;
    private HttpManager httpManager;

    public ConfessionPresenter(ConfessionContract.View view, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // The presenter registers itself with the view while being built, so constructing it is
        // what gives the fragment its presenter.
        view.setPresenter(this);
    }

    /**
     * 加载数据
     *
     * @param keyword  搜索关键字
     * @param sex      帅锅或者小仙女
     * @param page     页码
     * @param pageSize 页容量
     */
    @Override
    public void loadData(String keyword, String sex, int page, int pageSize) {

        // keyword and sex are passed as given, empty strings included.
        httpManager.request(officeAffairsApi.getConfessInfo(keyword, sex, page, pageSize), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<ExpressEntity>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<ExpressEntity> xcseryResponseInfo) {

                        view.loadSuccess(xcseryResponseInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }

    @Override
    public void loadSearchData(String keyword,String sex,int page , int pageSize ) {

        httpManager.request(officeAffairsApi.getConfessInfo(keyword,sex,page, pageSize), compositeDisposable, view,
                new CallBackListener<ResponseListInfo<ExpressEntity>>() {
                    @Override
                    public void onSuccess(ResponseListInfo<ExpressEntity> xcseryResponseInfo) {
                        view.getDataSuccess(xcseryResponseInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        view.loadFailure(msg);
                    }
                });
    }


    @Override
    public void cancelRequest() {
        // clear() disposes every held subscription but keeps the container usable, so later loads
        // can still be added.
        compositeDisposable.clear();
    }
}

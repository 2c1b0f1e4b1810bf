/*
 * Drives the find screen by loading a banner advert list and a list-info object from
 * SchoolPortalApi and passing each result or error message back to the view. Both requests go
 * through HttpManager.request with the same CompositeDisposable and the view, and each one reports
 * to its own pair of view callbacks. The constructor registers the presenter with the view through
 * setPresenter. cancelRequest clears the shared disposable container that both requests are
 * handed.
 */
package com.belsario.main.ui.modules.common.home.find;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.AdvertInfo;
import com.belsario.main.entity.MyPortalInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.SchoolPortalApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FindPresenter implements FindContract.Presenter{

    private FindContract.View view;
    private SchoolPortalApi schoolPortalApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    FindPresenter(FindContract.View view, SchoolPortalApi schoolPortalApi, HttpManager httpManager){

        this.view = view;
        this.schoolPortalApi = schoolPortalApi;
        this.httpManager = httpManager;
        // One container per presenter; cancelRequest uses clear rather than dispose, so the
        // container stays usable and later requests can still be added to it.
        compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }

    @Override
    public void getFindAdvertList() {
        httpManager.request(schoolPortalApi.getFindAdvert(), compositeDisposable, view, new CallBackListener<List<AdvertInfo>>() {
            @Override
            public void onSuccess(List<AdvertInfo> list) {
                // Banner results go to getBannerInfo and their failures to showErrorMsg, unlike
                // loadData, which reports through loadSuccess and loadFailure.
                FindPresenter.this.view.getBannerInfo(list);
            }

            @Override
            public void onError(String reason) {
                FindPresenter.this.view.showErrorMsg(reason);
            }
        });
    }

    @Override
    public void loadData() {

        httpManager.request(schoolPortalApi.getFindListInfo(), compositeDisposable, view, new CallBackListener<MyPortalInfo>() {
            @Override
            public void onSuccess(MyPortalInfo findInfo) {
                FindPresenter.this.view.loadSuccess(findInfo);
            }

            @Override
            public void onError(String reason) {
                FindPresenter.this.view.loadFailure(reason);
            }
        });
    }
}

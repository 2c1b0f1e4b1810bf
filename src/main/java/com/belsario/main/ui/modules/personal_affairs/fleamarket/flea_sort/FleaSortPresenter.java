/*
 * Loads flea-market sort and place lists for its view. Each getter sends one PersonalAffairsApi
 * call through HttpManager.request, passing the shared CompositeDisposable, and forwards the list
 * or the error message to getDataSuccess or getDataFailed. Constructing the presenter also
 * registers it with the view through setPresenter. cancelRequest clears the disposable handed to
 * those requests.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FleaSortPresenter implements FleaSortContract.Presenter {
    private PersonalAffairsApi mNoEncodePersonalAffairsApi;
    private CompositeDisposable mCompositeDisposable;
    private HttpManager mHttpManager;
    private FleaSortContract.View view;

    public FleaSortPresenter(FleaSortContract.View view, PersonalAffairsApi noEncodePersonalAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.mNoEncodePersonalAffairsApi = noEncodePersonalAffairsApi;
        this.mHttpManager = httpManager;
        mCompositeDisposable = new CompositeDisposable();
        // Calling setPresenter from the constructor gives the view its presenter as soon as
        // injection creates this object; view must be non-null here.
        this.view.setPresenter(this);
    }

    @Override
    public void getSortList() {
        mHttpManager.request(mNoEncodePersonalAffairsApi.getFleaSort(), mCompositeDisposable, this.view, new CallBackListener<List<FleaSort>>() {
            @Override
            public void onSuccess(List<FleaSort> fleaSorts) {
                FleaSortPresenter.this.view.getDataSuccess(fleaSorts);
            }

            @Override
            public void onError(String msg) {
                FleaSortPresenter.this.view.getDataFailed(msg);

            }
        });
    }

    @Override
    public void getPlaceList() {
        mHttpManager.request(mNoEncodePersonalAffairsApi.getFleaSchoolPlace(), mCompositeDisposable, this.view, new CallBackListener<List<FleaSort>>() {
            @Override
            public void onSuccess(List<FleaSort> fleaSorts) {
                FleaSortPresenter.this.view.getDataSuccess(fleaSorts);
            }

            @Override
            public void onError(String msg) {
                FleaSortPresenter.this.view.getDataFailed(msg);

            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear() disposes what the composite tracks but leaves it usable, so later getSortList or
        // getPlaceList calls can still register work.
        mCompositeDisposable.clear();
    }


}

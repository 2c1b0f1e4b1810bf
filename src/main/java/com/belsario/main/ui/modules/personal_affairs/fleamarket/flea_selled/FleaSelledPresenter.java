/*
 * Fetches the seller list for a FleaSelledContract.View. The constructor registers the presenter
 * with the view. getSellList hands the API call, a shared CompositeDisposable and the view to
 * HttpManager, and its callback forwards either the data or the error text to the view.
 * cancelRequest clears that disposable set.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class FleaSelledPresenter implements FleaSelledContract.Presenter {

    private PersonalAffairsApi mPersonalAffairsApi;
    private FleaSelledContract.View view;
    private CompositeDisposable mCompositeDisposable;
    private HttpManager mHttpManager;

    public FleaSelledPresenter(FleaSelledContract.View view, HttpManager httpManager, PersonalAffairsApi PersonalAffairsApi) {
        this.view = view;
        this.mHttpManager = httpManager;
        this.mPersonalAffairsApi = PersonalAffairsApi;
        mCompositeDisposable = new CompositeDisposable();
        // Because registration happens in the constructor, the view gets its presenter as soon as
        // the component builds it.
        view.setPresenter(this);
    }

    @Override
    public void getSellList(Map<String, String> map) {
        mHttpManager.request(mPersonalAffairsApi.getFleaListInfo(map), mCompositeDisposable, view, new CallBackListener<ResponseListInfo<FleaInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<FleaInfo> data) {
                view.getDataSuccess(data);
            }

            @Override
            public void onError(String msg) {
                view.getDataFailed(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear disposes the tracked subscriptions but, unlike dispose, leaves the container
        // usable for later getSellList calls.
        mCompositeDisposable.clear();
    }
}

/*
 * Sends eatery search requests for the view and routes the answers back to it. The constructor
 * registers the presenter on the view through setPresenter, so the view can then call
 * searchEatery; each call hands the API's request to HttpManager along with the shared
 * CompositeDisposable, the view and a callback that maps success to searchSuccess and errors to
 * searchFail.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.EateryInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class SearchEateryPresenter implements SearchEateryContract.Presenter{

    HttpManager httpManager;
    PersonalAffairsApi personalAffairsApi;
    CompositeDisposable compositeDisposable;

    SearchEateryContract.View view;

    public SearchEateryPresenter(SearchEateryContract.View view, HttpManager httpManager, PersonalAffairsApi personalAffairsApi){
        this.httpManager=httpManager;
        this.view=view;
        this.personalAffairsApi=personalAffairsApi;
        // One container for this presenter's request subscriptions, passed to every
        // HttpManager.request call.
        compositeDisposable=new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
    }

    @Override
    public void searchEatery(Map<String,String> params) {
        httpManager.request(personalAffairsApi.getSchoolEateryInfo(params), compositeDisposable, view, new CallBackListener<ResponseListInfo<EateryInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<EateryInfo> listInfo) {
                view.searchSuccess(listInfo);
            }

            @Override
            public void onError(String exception) {
                view.searchFail(exception);
            }
        });
    }

}

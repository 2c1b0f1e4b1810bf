/*
 * Runs the flea-send requests for the view: each operation builds a call on PersonalAffairsApi and
 * passes it, with the shared CompositeDisposable and the view, to HttpManager.request, and a
 * callback receives the result. The constructor hands itself to the view through setPresenter, and
 * cancelRequest clears every subscription collected so far.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.ResponseListInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FleaSendPresenter implements FleaSendContract.Presenter {
    private HttpManager httpManager;
    private PersonalAffairsApi personalAffairsApi;
    private CompositeDisposable compositeDisposable;
    private FleaSendContract.View view;


    public FleaSendPresenter(FleaSendContract.View view,HttpManager httpManager,PersonalAffairsApi personalAffairsApi){
        this.view = view;
        this.httpManager = httpManager;
        this.personalAffairsApi = personalAffairsApi;
        // One container collects the disposables of all requests, so a single clear in
        // cancelRequest cancels them together.
        compositeDisposable = new CompositeDisposable();
        // Runs after the fields are assigned, so the view gets a presenter that is ready to make
        // requests.
        view.setPresenter(this);
    }
    @Override
    public void cancelRequest() {
        // clear disposes the current subscriptions but, unlike dispose, leaves the container
        // usable for later requests.
        compositeDisposable.clear();
    }

    @Override
    public void getDataList(Map<String, String> map) {
        // On success the whole ResponseListInfo goes to the view; on failure only the error text
        // does.
        httpManager.request(personalAffairsApi.getFleaListInfo(map), compositeDisposable, view, new CallBackListener<ResponseListInfo<FleaInfo>>() {
            @Override
            public void onSuccess(ResponseListInfo<FleaInfo> response) {
                view.getDataSuccess(response);
            }

            @Override
            public void onError(String error) {
                view.getDataFailed(error);
            }
        });
    }

    @Override
    public void changeSendStatus(String thingId,String status) {
        // The fragment passes status "1" here when marking an item as sold.
        httpManager.request(personalAffairsApi.fleaChangeHasSend(thingId,status), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
                view.changeStatusSuccess(result);
            }

            @Override
            public void onError(String error) {
                view.changeStatusFailed(error);

            }
        });
    }

    @Override
    public void deleteThings(String thingId) {
        httpManager.request(personalAffairsApi.fleaDeleteThings(thingId), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String response) {
                view.deleteThingsSuc(response);
            }

            @Override
            public void onError(String error) {
                view.deleteThingFailed(error);
            }
        });
    }

    @Override
    public void editThing(Map<String, RequestBody> infoParams, List<MultipartBody.Part> picParams) {
        httpManager.request(personalAffairsApi.submitFleaMarket(infoParams,picParams), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String error) {

            }
        });
    }
}

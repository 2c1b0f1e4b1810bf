/*
 * Presenter for the arrears screen. The constructor registers itself with the view through
 * setPresenter. loadData sends the getArrearsInfo request through HttpManager along with the
 * disposable set and the view, and passes the record list to loadSuccess or a message to
 * loadFailure. cancelRequest clears the set so pending requests stop.
 */
package com.belsario.main.ui.modules.mobile_learning.library.arrears_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ArrearsInformationInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.MobileLearningApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Asks the library for the reader's records and hands them to the view.
 */
public class ArrearsInformationPresenter implements ArrearsInformationContract.Presenter {

    private final ArrearsInformationContract.View view;
    private final MobileLearningApi mobileLearningApi;
    private final HttpManager httpManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ArrearsInformationPresenter(ArrearsInformationContract.View view, MobileLearningApi mobileLearningApi, HttpManager httpManager) {
        this.view = view;
        this.mobileLearningApi = mobileLearningApi;
        this.httpManager = httpManager;
        // The view holds the presenter as soon as it is built, so it can call loadData.
        view.setPresenter(this);
    }

    @Override
    public void loadData() {
        // Each call adds a request to compositeDisposable; overlapping calls run side by side.
        httpManager.request(mobileLearningApi.getArrearsInfo(), compositeDisposable, view, new CallBackListener<List<ArrearsInformationInfo>>() {
            @Override
            public void onSuccess(List<ArrearsInformationInfo> data) {
                view.loadSuccess(data);
            }

            @Override
            public void onError(String message) {
                view.loadFailure(message);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear disposes pending requests but, unlike dispose, leaves the set usable, so a later
        // loadData can still add a request.
        compositeDisposable.clear();
    }
}

/*
 * Sends a live-room application with the user's reason through CommonApi and reports the returned
 * ApplicationInfo or the error message back to the contract view.
 */
package com.belsario.main.ui.modules.live.apply;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.ApplicationInfo;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;

import io.reactivex.disposables.CompositeDisposable;

public class ApplyPresenter implements ApplyContract.Presenter {

    CommonApi commonApi;
    HttpManager httpManager;
    ApplyContract.View view;
    CompositeDisposable compositeDisposable;

    public ApplyPresenter(ApplyContract.View view,HttpManager httpManager,CommonApi commonApi) {
        this.httpManager = httpManager;
        this.view =view;
        this.commonApi = commonApi;
        // Registers this presenter with the view it will report to.
        this.view.setPresenter(this);
        compositeDisposable = new CompositeDisposable();

    }

    @Override
    public void applicton(String reason) {
        // HttpManager receives the request, the shared compositeDisposable and the view, together
        // with a callback. Success data goes to applicationSucess and the error text goes to
        // applicationErr.
        httpManager.request(commonApi.application(reason), compositeDisposable, view, new CallBackListener<ApplicationInfo>() {
            @Override
            public void onSuccess(ApplicationInfo data) {
                view.applicationSucess(data);
            }

            @Override
            public void onError(String message) {
                view.applicationErr(message);
            }
        });
    }

    @Override
    public void cancelRequest() {

    }
}

/*
 * Sends a problem report through PersonalAffairsApi.submitFeedBack by way of HttpManager and turns
 * the outcome into submitSuccess or submitFailure on the view. The constructor registers the
 * presenter with its view, and every request is tracked by one CompositeDisposable that
 * cancelRequest clears when the screen is destroyed.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackPresenter implements FeedBackContract.Presenter {

    private final FeedBackContract.View view;
    private final PersonalAffairsApi personalAffairsApi;
    private final HttpManager httpManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FeedBackPresenter(FeedBackContract.View view, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.personalAffairsApi = personalAffairsApi;
        this.httpManager = httpManager;
        view.setPresenter(this);
    }

    @Override
    public void submitFeedBack(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        // The params and parts are passed on unchanged; the server's reply string is not read, and
        // any success closes the form.
        httpManager.request(personalAffairsApi.submitFeedBack(params, parts), compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
                view.submitSuccess();
            }

            @Override
            public void onError(String msg) {
                view.submitFailure(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear disposes the tracked requests yet leaves the container usable for later submits.
        compositeDisposable.clear();
    }
}

/*
 * Presenter for the create-circle screen: it sends either a picture upload or a circle submission
 * through the shared HttpManager and routes each outcome to the matching View callback. The
 * constructor registers itself on the view, and both requests pass the same CompositeDisposable,
 * so cancelRequest can drop whatever is pending in one call.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 创建圈子界面 Presenter
 */

public class CreateCirclePresenter implements CreateCircleContract.Presenter {

    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private CompositeDisposable mCompositeDisposable;
    private CreateCircleContract.View mView;

    public CreateCirclePresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi, CreateCircleContract.View view) {
        this.mHttpManager = httpManager;
        this.mPersonalAffairsApi = personalAffairsApi;
        this.mView = view;
        // The view receives this presenter while the constructor is still running, so
        // mCompositeDisposable is only assigned after setPresenter returns.
        view.setPresenter(this);
        mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void cancelRequest() {
        // clear() disposes everything added so far but, unlike dispose(), leaves the container
        // usable, so later uploads or submissions still work.
        mCompositeDisposable.clear();
    }

    @Override
    public void uploadPicture(MultipartBody.Part file) {
        // The view goes to HttpManager.request as well as getting the callbacks below; on success
        // the String entity reaches uploadPictureSuccess, otherwise the error message reaches
        // uploadPictureFailure.
        mHttpManager.request(mPersonalAffairsApi.uploadPicture(file), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String entity) {
                mView.uploadPictureSuccess(entity);
            }

            @Override
            public void onError(String errorMsg) {
                mView.uploadPictureFailure(errorMsg);
            }
        });
    }

    @Override
    public void submitCreateCircle(Map<String, String> map) {
        // Same pattern as uploadPicture, with the caller's field map passed straight to
        // submitCircle.
        mHttpManager.request(mPersonalAffairsApi.submitCircle(map), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String entity) {
                mView.submitSuccess(entity);
            }

            @Override
            public void onError(String errorMsg) {
                mView.submitFailure(errorMsg);
            }
        });
    }
}

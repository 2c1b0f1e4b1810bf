/*
 * Turns the fragment's requests into HTTP calls through HttpManager and reports each outcome back
 * to the view, with one success and one failure method per call. All calls share one
 * CompositeDisposable, which cancelRequest clears.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.MultipartBody;

/**
 * 发帖: uploads each picture, then the post with the pictures' server paths.
 */
public class CreateInterestPostPresenter implements CreateInterestPostContract.Presenter {

    private HttpManager mHttpManager;
    private PersonalAffairsApi mPersonalAffairsApi;
    private CreateInterestPostContract.View mView;
    private CompositeDisposable mCompositeDisposable;

    public CreateInterestPostPresenter(HttpManager httpManager, PersonalAffairsApi personalAffairsApi, CreateInterestPostContract.View view) {
        mHttpManager = httpManager;
        mPersonalAffairsApi = personalAffairsApi;
        mView = view;
        mCompositeDisposable = new CompositeDisposable();
        // Registers itself with the view during construction, so the view has its presenter before
        // any request can be made.
        mView.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        // clear disposes what the container holds but, unlike dispose, leaves it usable, so
        // requests made afterwards are still tracked.
        mCompositeDisposable.clear();
    }

    @Override
    public void uploadPicture(MultipartBody.Part file) {
        mHttpManager.request(mPersonalAffairsApi.uploadPicture(file), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
                mView.uploadPictureSuccess(result);
            }

            @Override
            public void onError(String errorMsg) {
                mView.uploadPictureFailure(errorMsg);
            }
        });
    }

    @Override
    public void uploadThePost(String title, String content, String img, String companyId) {
        // The caller's circle id goes in as companyId, and img is the comma-joined list of
        // uploaded picture paths, empty when there are none.
        mHttpManager.request(mPersonalAffairsApi.uploadThePost(title, content, img, companyId), mCompositeDisposable, mView, new CallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
                mView.uploadPostSuccess(result);
            }

            @Override
            public void onError(String errorMsg) {
                mView.uploadPostFailure(errorMsg);
            }
        });
    }
}

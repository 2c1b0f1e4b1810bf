/*
 * Sends a confession to the server through HttpManager and OfficeAffairsApi, and drives the view's
 * progress, toast and exit callbacks from the result. The constructor registers the presenter with
 * its view. Each request is tied to one CompositeDisposable, so cancelRequest can drop any call
 * still running.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news.ReleaseNewsContract;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseConfessionPresenter implements ReleaseNewsContract.Presenter {
    private ReleaseConfessionContract.View view;
    private HttpManager httpManager;
    private OfficeAffairsApi officeAffairsApi;
    private CompositeDisposable compositeDisposable;

    ReleaseConfessionPresenter(ReleaseConfessionContract.View view, OfficeAffairsApi officeAffairsApi
            , HttpManager httpManager) {
        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();
        // Hands this presenter to the view as soon as it is built, so the view can call submit.
        view.setPresenter(this);
    }
    @Override
    public void submit(Map<String, RequestBody> params, List<MultipartBody.Part> file) {
        view.showProgress("提交中...");
        httpManager.request(officeAffairsApi.submitConfession(params, file)
                , compositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String result) {
                // On success the toast is shown and the progress is hidden before submitSuccess
                // closes the screen.
                view.getDataSuccess("发布成功");
                view.hideProgress();
                view.submitSuccess();
            }

            @Override
            public void onError(String failInfo) {
                view.hideProgress();
                view.submitFailure(failInfo);
            }
        });
    }
    @Override
    public void cancelRequest() {
        // clear disposes the running calls but leaves the container usable for later submits.
        compositeDisposable.clear();
    }
}

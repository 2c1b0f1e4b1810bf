/*
 * Sends the post through OfficeAffairsApi.submitLostAndFound via HttpManager and reports the
 * result back to the view. The constructor registers itself on the view with setPresenter, so the
 * view has its presenter as soon as this object is built. Every request is tracked in
 * compositeDisposable, and cancelRequest clears it, which disposes pending calls but leaves the
 * container usable for later submits.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.OfficeAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleaseNewsPresenter implements ReleaseNewsContract.Presenter {
    private ReleaseNewsContract.View view;
    private OfficeAffairsApi officeAffairsApi;
    private HttpManager httpManager;
    private CompositeDisposable compositeDisposable;

    ReleaseNewsPresenter(
            ReleaseNewsContract.View view,
       OfficeAffairsApi officeAffairsApi,
            HttpManager httpManager) {

        this.view = view;
        this.officeAffairsApi = officeAffairsApi;
        this.httpManager = httpManager;
        compositeDisposable = new CompositeDisposable();

        view.setPresenter(this);
    }

    @Override
    public void cancelRequest() {
        compositeDisposable.clear();
    }

    @Override
    public void submit(Map<String, RequestBody> map, List<MultipartBody.Part> parts) {
        // Progress is shown before the request starts; both callbacks hide it again.
        view.showProgress("提交中...");
        httpManager.request(
                officeAffairsApi.submitLostAndFound(map,parts),
                compositeDisposable,
                view,
                new CallBackListener<String>() {
                    @Override
                    public void onSuccess(String message) {
                        // The server message is shown before submitSuccess closes the activity.
                        view.getDataSuccess(message);
                        view.hideProgress();
                        view.submitSuccess();
                    }

                    @Override
                    public void onError(String errmsg) {
                        view.hideProgress();
                        view.submitFailure(errmsg);
                    }
                });
    }
}

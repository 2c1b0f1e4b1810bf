/*
 * Runs the submit screen's network requests and passes their results to the view. Submitting and
 * detail loading use the default PersonalAffairsApi, while category loading uses the no-encode
 * instance. Each request goes through HttpManager.request with one shared CompositeDisposable, so
 * cancelRequest() clears all subscriptions still pending. Submit and detail loading show progress
 * and hide it in both success and error.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.FleaInfo;
import com.belsario.main.entity.FleaSort;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.PersonalAffairsApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FleaSubmitPresenter implements FleaSubmitContract.Presenter {
    private FleaSubmitContract.View view;
    private PersonalAffairsApi api;
    private PersonalAffairsApi noEncodePersonalAffairsApi;
    private CompositeDisposable mCompositeDisposable;
    private HttpManager mHttpManager;

    public FleaSubmitPresenter(FleaSubmitContract.View view, PersonalAffairsApi api, PersonalAffairsApi noEncodePersonalAffairsApi, HttpManager httpManager) {
        this.view = view;
        this.api = api;
        this.noEncodePersonalAffairsApi = noEncodePersonalAffairsApi;
        mHttpManager = httpManager;
        // One disposable container is shared by every request this presenter starts, which lets
        // cancelRequest clear them all together.
        mCompositeDisposable = new CompositeDisposable();
        // Registers this presenter on the view while the constructor runs, so the view must be
        // non-null.
        view.setPresenter(this);
    }

    @Override
    public void submit(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        view.showProgress("提交中...");
        // Posts the params map and file parts; the String body on success is not used, and a fixed
        // message is shown instead.
        mHttpManager.request(api.submitFleaMarket(params, parts), mCompositeDisposable, view, new CallBackListener<String>() {
            @Override
            public void onSuccess(String msg) {
                // Order on success: success message, then hide progress, then submitSuccess.
                view.getDataSuccess("发布成功");
                view.hideProgress();
                view.submitSuccess();
            }

            @Override
            public void onError(String msg) {
                // Progress is hidden before the failure callback, so the view can show its own
                // message without the dialog on top.
                view.hideProgress();
                view.submitFailure(msg);
            }
        });
    }

    @Override
    public void getDetailInfo(String thingsId) {
        view.showProgress("加载中...");
        mHttpManager.request(api.getFleaDetailInfo(thingsId), mCompositeDisposable, view, new CallBackListener<FleaInfo>() {
            @Override
            public void onSuccess(FleaInfo fleaInfo) {
                view.hideProgress();
                view.getDetailInfoSuc(fleaInfo);
            }

            @Override
            public void onError(String msg) {
                view.hideProgress();
                view.getDetailInfoFialed(msg);
            }
        });
    }

    @Override
    public void getFleaSort() {
        // Uses the no-encode API and shows no progress dialog, unlike the other two requests.
        mHttpManager.request(noEncodePersonalAffairsApi.getFleaSort(), mCompositeDisposable, view, new CallBackListener<List<FleaSort>>() {
            @Override
            public void onSuccess(List<FleaSort> sorts) {
                view.getSortListSuc(sorts);
            }

            @Override
            public void onError(String msg) {
                view.getSortListFailed(msg);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // clear() disposes the pending requests but keeps the container usable, so requests can be
        // started again afterwards.
        mCompositeDisposable.clear();
    }
}

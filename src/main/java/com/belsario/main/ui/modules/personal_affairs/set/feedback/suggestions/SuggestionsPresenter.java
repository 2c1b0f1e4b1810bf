/*
 * Uploads a suggestion through CommonApi.upLoadFeedBack by way of HttpManager and reports the
 * outcome to the view as submitSuccess or submitFailure. It registers itself with the view on
 * construction; each upload is tracked in one CompositeDisposable, which cancelRequest clears from
 * the activity's onDestroy.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SuggestionsPresenter implements SuggestionsContract.Presenter {

    private final SuggestionsContract.View view;
    private final CommonApi commonApi;
    private final HttpManager httpManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SuggestionsPresenter(SuggestionsContract.View view, CommonApi commonApi, HttpManager httpManager) {
        this.view = view;
        this.commonApi = commonApi;
        this.httpManager = httpManager;
        view.setPresenter(this);
    }

    @Override
    public void upLoadFeedBack(Map<String, RequestBody> params, List<MultipartBody.Part> parts) {
        // Fields and parts pass through untouched; the reply string is ignored and any success
        // closes the form.
        httpManager.request(commonApi.upLoadFeedBack(params, parts), compositeDisposable, view, new CallBackListener<String>() {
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
        // Disposes the tracked uploads while leaving the container usable.
        compositeDisposable.clear();
    }
}

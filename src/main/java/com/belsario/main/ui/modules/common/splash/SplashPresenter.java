/*
 * Sends the install-count request and then always lets the splash view move on. The request goes
 * through HttpManager into a CompositeDisposable, which cancelRequest clears. The constructor
 * registers the presenter on the view.
 */
package com.belsario.main.ui.modules.common.splash;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.common.utils.LoggerHelper;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;

import io.reactivex.disposables.CompositeDisposable;

public class SplashPresenter implements SplashContract.Presenter {

    private final SplashContract.View view;
    private final CommonApi commonApi;
    private final HttpManager httpManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SplashPresenter(SplashContract.View view, CommonApi commonApi, HttpManager httpManager) {
        this.view = view;
        this.commonApi = commonApi;
        this.httpManager = httpManager;
        view.setPresenter(this);
    }

    /**
     * Counts this open of the app; whatever the answer, the app then moves on.
     */
    @Override
    public void addUpInstallNumber() {
        httpManager.request(commonApi.install(), compositeDisposable, null, new CallBackListener<String>() {
            @Override
            public void onSuccess(String count) {
                // The returned count is only logged; nothing else reads it.
                LoggerHelper.i("splash", "opens: " + count);
                view.beginTransition();
            }

            @Override
            public void onError(String reason) {
                // The error reason is dropped, so a failed count does not stop the app from
                // starting.
                view.beginTransition();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Disposes a pending count request, so neither callback runs after the activity is gone.
        compositeDisposable.clear();
    }
}

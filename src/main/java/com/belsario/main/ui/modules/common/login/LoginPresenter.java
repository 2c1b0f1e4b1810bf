/*
 * Sends password or third-party login requests through HttpManager, with every request tracked in
 * one CompositeDisposable. Both kinds share a single callback that forwards the User or the error
 * to the view. The constructor registers the presenter on the view.
 */
package com.belsario.main.ui.modules.common.login;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.entity.User;
import com.belsario.main.listener.CallBackListener;
import com.belsario.main.service.CommonApi;

import io.reactivex.disposables.CompositeDisposable;

public class LoginPresenter implements LoginContract.Presenter {

    private final LoginContract.View view;
    private final CommonApi commonApi;
    private final HttpManager httpManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LoginPresenter(LoginContract.View view, CommonApi commonApi, HttpManager httpManager) {
        this.view = view;
        this.commonApi = commonApi;
        this.httpManager = httpManager;
        view.setPresenter(this);
    }

    @Override
    public void login(String username, String password, String deviceId, String strKey) {
        // Both methods share callBack, so a result from either one reaches the view the same way.
        httpManager.request(commonApi.login(username, password, deviceId, strKey), compositeDisposable, view, callBack);
    }

    @Override
    public void thirdPartyLogin(String openid, String strKey) {
        httpManager.request(commonApi.thirdPartyLogin(openid, strKey), compositeDisposable, view, callBack);
    }

    /**
     * Field initializers run during construction, so callBack is set before login can be called,
     * even though it is declared below. It holds no per-request state, so overlapping requests
     * each report separately.
     */
    private final CallBackListener<User> callBack = new CallBackListener<User>() {
        @Override
        public void onSuccess(User user) {
            view.loginSuccess(user);
        }

        @Override
        public void onError(String reason) {
            view.loginFailure(reason);
        }
    };

    @Override
    public void cancelRequest() {
        // Disposes the pending requests but keeps the container usable for later logins.
        compositeDisposable.clear();
    }
}

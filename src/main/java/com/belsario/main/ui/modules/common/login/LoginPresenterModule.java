/*
 * Dagger module for the login screen. It builds CommonApi from the no-encode Retrofit and a
 * per-activity LoginPresenter bound to the view it was constructed with.
 */
package com.belsario.main.ui.modules.common.login;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.ForNoEncodeRetrofit;
import com.belsario.main.di.PerActivity;
import com.belsario.main.service.CommonApi;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class LoginPresenterModule {
    private final LoginContract.View view;

    public LoginPresenterModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    CommonApi provideCommonApi(@ForNoEncodeRetrofit Retrofit retrofit) {
        return retrofit.create(CommonApi.class);
    }

    @Provides
    @PerActivity
    LoginPresenter provideLoginPresenter(CommonApi commonApi, HttpManager httpManager) {
        return new LoginPresenter(view, commonApi, httpManager);
    }
}

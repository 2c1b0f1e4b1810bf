/*
 * Builds a LoginPresenter by fetching a CommonApi and an HttpManager from their providers and
 * handing both to the module's provideLoginPresenter. Each get makes a new presenter. Any sharing
 * comes from the DoubleCheck wrapper that DaggerLoginComponent puts around this factory.
 */
package com.belsario.main.ui.modules.common.login;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPresenterModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
    private final LoginPresenterModule module;

    private final Provider<CommonApi> commonApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public LoginPresenterModule_ProvideLoginPresenterFactory(LoginPresenterModule module
                                                             , Provider<CommonApi> commonApiProvider
                                                             , Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.commonApiProvider = commonApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public LoginPresenter get() {
        // Java evaluates arguments left to right, so the CommonApi lookup runs before the
        // HttpManager lookup. That includes the Retrofit fetch behind the CommonApi lookup, and an
        // exception there means HttpManager is never requested.
        LoginPresenter loginPresenter = module.provideLoginPresenter(commonApiProvider.get(), httpManagerProvider.get());
        // A null presenter from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(loginPresenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginPresenter> create(LoginPresenterModule module
            , Provider<CommonApi> commonApiProvider
            , Provider<HttpManager> httpManagerProvider) {
        return new LoginPresenterModule_ProvideLoginPresenterFactory(module, commonApiProvider, httpManagerProvider);
    }

    /**
     * Calls the module with already obtained dependencies, skipping the providers and the null
     * check.
     */
    public static LoginPresenter proxyProvideLoginPresenter(LoginPresenterModule instance, CommonApi commonApi, HttpManager httpManager) {
        return instance.provideLoginPresenter(commonApi, httpManager);
    }

}

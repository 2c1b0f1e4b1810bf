/*
 * Produces a CommonApi on each get by pulling a Retrofit from the given provider and passing it to
 * the module's provideCommonApi; no result is kept between calls.
 */
package com.belsario.main.ui.modules.common.login;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginPresenterModule_ProvideCommonApiFactory implements Factory<CommonApi> {
    private final LoginPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public LoginPresenterModule_ProvideCommonApiFactory(LoginPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommonApi get() {
        CommonApi provider = module.provideCommonApi(retrofitProvider.get());
        // A null from the module becomes a NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonApi> create(LoginPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new LoginPresenterModule_ProvideCommonApiFactory(module, retrofitProvider);
    }

    /**
     * Calls the module directly with a ready Retrofit, without a provider and without the null
     * check.
     */
    public static CommonApi proxyProvideCommonApi(LoginPresenterModule instance, Retrofit retrofit) {
        return instance.provideCommonApi(retrofit);
    }
}

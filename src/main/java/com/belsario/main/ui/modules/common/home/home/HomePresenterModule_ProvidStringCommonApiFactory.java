/*
 * Supplies a CommonApi for dependency injection by asking the module's providStringCommonApi to
 * build one from a Retrofit instance. get() fetches the Retrofit from its provider and rejects a
 * null result with the Preconditions message. create pairs a module with a Retrofit provider, and
 * the static proxy skips both the provider and the null check.
 */
package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePresenterModule_ProvidStringCommonApiFactory implements Factory<CommonApi> {
    private final HomePresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public HomePresenterModule_ProvidStringCommonApiFactory(HomePresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommonApi get() {
        // retrofitProvider.get() runs on every get(), so whether the Retrofit and the CommonApi
        // are shared across calls depends on that provider and the module, not on this factory.
        return Preconditions.checkNotNull(
                this.module.providStringCommonApi(this.retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonApi> create(HomePresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new HomePresenterModule_ProvidStringCommonApiFactory(module, retrofitProvider);
    }

    /**
     * Calls the module directly, with no providers and without the Preconditions.checkNotNull wrapping that get()
     * applies.
     */
    public static CommonApi proxyProvidStringCommonApi(HomePresenterModule instance, Retrofit retrofit) {
        return instance.providStringCommonApi(retrofit);
    }
}

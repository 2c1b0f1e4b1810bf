/*
 * Supplies a CommonApi for injection through the module's provideCommonApi, fed by a Retrofit that
 * the provider supplies when get() is called. The result must be non-null or get() throws with the
 * Preconditions message. create builds the factory, and the static proxy takes a ready Retrofit
 * instead.
 */
package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePresenterModule_ProvideCommonApiFactory implements Factory<CommonApi> {
    private final HomePresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public HomePresenterModule_ProvideCommonApiFactory(HomePresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommonApi get() {
        // This factory has the same type as the providStringCommonApi factory, so the two
        // CommonApi sources differ only in which module method each one calls.
        return Preconditions.checkNotNull(
                this.module.provideCommonApi(this.retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonApi> create(HomePresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new HomePresenterModule_ProvideCommonApiFactory(module, retrofitProvider);
    }

    /**
     * Skips Preconditions.checkNotNull, so whatever provideCommonApi returns, including null, reaches the caller
     * unchanged.
     */
    public static CommonApi proxyProvideCommonApi(HomePresenterModule instance, Retrofit retrofit) {
        return instance.provideCommonApi(retrofit);
    }
}

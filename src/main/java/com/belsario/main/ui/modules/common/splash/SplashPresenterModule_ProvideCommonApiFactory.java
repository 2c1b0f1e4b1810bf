/*
 * Supplies CommonApi by passing a Retrofit from the given provider into
 * SplashPresenterModule.provideCommonApi. DaggerSplashComponent builds this factory with the
 * AppComponent's login Retrofit and feeds it to the presenter factory.
 */
package com.belsario.main.ui.modules.common.splash;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashPresenterModule_ProvideCommonApiFactory implements Factory<CommonApi> {
    private final SplashPresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SplashPresenterModule_ProvideCommonApiFactory(
            SplashPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Builds a new CommonApi on every call, with no caching in this class. A null from the module
     * becomes a NullPointerException carrying the message below.
     */
    @Override
    public CommonApi get() {
        return Preconditions
                .checkNotNull(
                        module.provideCommonApi(retrofitProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores both references without null checks, so a null module fails only at the first get.
     */
    public static Factory<CommonApi> create(
            SplashPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new SplashPresenterModule_ProvideCommonApiFactory(module, retrofitProvider);
    }

    /** Proxies {@link SplashPresenterModule#provideCommonApi(Retrofit)} . */
    public static CommonApi proxyProvideCommonApi(
            SplashPresenterModule instance, Retrofit retrofit) {
        // Calls the module with a ready retrofit value, bypassing the provider and Preconditions.checkNotNull.
        return instance.provideCommonApi(retrofit);
    }
}

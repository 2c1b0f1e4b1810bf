/*
 * Produces SplashPresenter by fetching a CommonApi and an HttpManager from their providers and
 * passing both to SplashPresenterModule.provideSplashPresenter. DaggerSplashComponent wraps this
 * factory in DoubleCheck, so in that graph get runs at most once per component and its result is
 * reused.
 */
package com.belsario.main.ui.modules.common.splash;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashPresenterModule_ProvideSplashPresenterFactory
        implements Factory<SplashPresenter> {
    private final SplashPresenterModule module;

    private final Provider<CommonApi> commonApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public SplashPresenterModule_ProvideSplashPresenterFactory(
            SplashPresenterModule module,
            Provider<CommonApi> commonApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.commonApiProvider = commonApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    /**
     * Java evaluates the arguments left to right, so CommonApi is obtained before HttpManager; in
     * DaggerSplashComponent that first call also pulls the login Retrofit from the parent. A null
     * presenter is turned into a NullPointerException with the message below.
     */
    @Override
    public SplashPresenter get() {
        return Preconditions
                .checkNotNull(
                        module.provideSplashPresenter(
                                commonApiProvider.get(), httpManagerProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is resolved at creation; the providers are first called on get.
     */
    public static Factory<SplashPresenter> create(
            SplashPresenterModule module,
            Provider<CommonApi> commonApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        return new SplashPresenterModule_ProvideSplashPresenterFactory(
                module, commonApiProvider, httpManagerProvider);
    }

    /** Proxies {@link SplashPresenterModule#provideSplashPresenter(CommonApi, HttpManager)} . */
    public static SplashPresenter proxyProvideSplashPresenter(
            SplashPresenterModule instance, CommonApi commonApi, HttpManager httpManager) {
        // Takes ready-made dependencies for callers that already hold them, bypassing both
        // providers and Preconditions.checkNotNull.
        return instance.provideSplashPresenter(commonApi, httpManager);
    }
}

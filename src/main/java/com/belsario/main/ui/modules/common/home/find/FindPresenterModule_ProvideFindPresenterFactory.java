/*
 * Dagger factory that builds a FindPresenter by passing a SchoolPortalApi and an HttpManager,
 * taken from injected providers, to the module's provideFindPresenter. create only wraps the
 * module and the two providers in a new factory. get resolves the dependencies and the presenter
 * when it is called. proxyProvideFindPresenter calls the module directly with values the caller
 * already holds.
 */
package com.belsario.main.ui.modules.common.home.find;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPresenterModule_ProvideFindPresenterFactory
        implements Factory<FindPresenter> {
    private final FindPresenterModule module;

    private final Provider<SchoolPortalApi> schoolPortalApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    /**
     * The constructor only stores references; no provider is invoked until get, so dependencies
     * are resolved lazily and again on each call.
     */
    public FindPresenterModule_ProvideFindPresenterFactory(
            FindPresenterModule module,
            Provider<SchoolPortalApi> schoolPortalApiProvider,
            Provider<HttpManager> httpManagerProvider) {

        this.module = module;
        this.schoolPortalApiProvider = schoolPortalApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public FindPresenter get() {

        // Both providers are asked for their dependencies again on every call, API first, and the
        // module's result goes through Preconditions.checkNotNull with the null message.
        return Preconditions.checkNotNull(
                module.provideFindPresenter(schoolPortalApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FindPresenter> create(
            FindPresenterModule module,
            Provider<SchoolPortalApi> schoolPortalApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        return new FindPresenterModule_ProvideFindPresenterFactory(
                module, schoolPortalApiProvider, httpManagerProvider);
    }

    /** Proxies {@link FindPresenterModule#provideFindPresenter(SchoolPortalApi, HttpManager)}. */
    public static FindPresenter proxyProvideFindPresenter(
            FindPresenterModule instance,
            SchoolPortalApi schoolPortalApi,
            HttpManager httpManager) {
        // Unlike get, this path has no null check, so a null from the module is returned to the
        // caller as is.
        return instance.provideFindPresenter(schoolPortalApi, httpManager);
    }
}

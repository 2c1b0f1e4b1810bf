/*
 * Supplies SubscriptionCenterPresenter to a Dagger graph through
 * SubscriptionCenterPresenterModule. It needs a SchoolPortalApi, the same type this module's
 * ProvideSchoolPortalApi factory yields, and an HttpManager, each taken from its own provider at
 * the moment get() runs. Both go to provideSubscriptionCenterPresenter, and a null result becomes
 * a NullPointerException. create builds the factory, and the static proxy is a direct, unchecked
 * call to the module method.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionCenterPresenterModule_ProvideSubscriptionCenterPresenterFactory
        implements Factory<SubscriptionCenterPresenter> {
    private final SubscriptionCenterPresenterModule module;
    private final Provider<SchoolPortalApi> schoolPortalApiProvider;
    private final Provider<HttpManager> httpManagerProvider;

    public SubscriptionCenterPresenterModule_ProvideSubscriptionCenterPresenterFactory(
            SubscriptionCenterPresenterModule module,
            Provider<SchoolPortalApi> schoolPortalApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.schoolPortalApiProvider = schoolPortalApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public SubscriptionCenterPresenter get() {
        // The API provider is resolved before the HttpManager provider. Both are resolved on every
        // call, so a presenter gets whatever instances those providers give at that time.
        return Preconditions.checkNotNull(module.provideSubscriptionCenterPresenter(schoolPortalApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubscriptionCenterPresenter> create(SubscriptionCenterPresenterModule module,
                                                              Provider<SchoolPortalApi> schoolPortalApiProvider,
                                                              Provider<HttpManager> httpManagerProvider) {
        return new SubscriptionCenterPresenterModule_ProvideSubscriptionCenterPresenterFactory(module, schoolPortalApiProvider, httpManagerProvider);
    }

    /** Proxies {@link SubscriptionCenterPresenterModule#provideSubscriptionCenterPresenter(SchoolPortalApi, HttpManager)}. */
    public static SubscriptionCenterPresenter proxyProvideSubscriptionCenterPresenter(SubscriptionCenterPresenterModule instance,
                                                                                      SchoolPortalApi schoolPortalApi,
                                                                                      HttpManager httpManager) {
        // Bypasses the providers and the null check: the caller passes ready instances and gets
        // the module's return value unchanged.
        return instance.provideSubscriptionCenterPresenter(schoolPortalApi, httpManager);
    }
}

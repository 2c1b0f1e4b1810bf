package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Supplies SchoolPortalApi from SubscriptionCenterPresenterModule, built from whatever instance
 * retrofitProvider returns.
 */
public final class SubscriptionCenterPresenterModule_ProvideSchoolPortalApiFactory implements Factory<SchoolPortalApi> {
    private final SubscriptionCenterPresenterModule module;
    private final Provider<i> retrofitProvider;

    public SubscriptionCenterPresenterModule_ProvideSchoolPortalApiFactory(SubscriptionCenterPresenterModule module,
                                                                           Provider<i> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SchoolPortalApi get() {
        // The provider is read on each call, so the module method runs again every time get() is
        // called.
        return g.t(module.provideSchoolPortalApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchoolPortalApi> create(SubscriptionCenterPresenterModule module,
                                                  Provider<i> retrofitProvider) {
        return new SubscriptionCenterPresenterModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
    }

    /** Proxies {@link SubscriptionCenterPresenterModule#provideSchoolPortalApi(i)}. */
    public static SchoolPortalApi proxyProvideSchoolPortalApi(SubscriptionCenterPresenterModule instance,
                                                              i retrofit) {
        // Static path that hands the given instance straight to the module, with no provider
        // involved.
        return instance.provideSchoolPortalApi(retrofit);
    }
}

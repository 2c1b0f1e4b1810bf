/*
 * Supplies SchoolPortalApi to a Dagger graph. Each get() asks the Retrofit provider for an
 * instance, passes it to SubscriptionCenterPresenterModule.provideSchoolPortalApi, and rejects a
 * null result with NullPointerException. create wraps a module and provider in a new factory, and
 * the static proxy calls the module method without that null check.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionCenterPresenterModule_ProvideSchoolPortalApiFactory implements Factory<SchoolPortalApi> {
    private final SubscriptionCenterPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SubscriptionCenterPresenterModule_ProvideSchoolPortalApiFactory(SubscriptionCenterPresenterModule module,
                                                                           Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SchoolPortalApi get() {
        // The Retrofit provider is asked on every get(), so whether callers share one Retrofit
        // depends on how that provider is scoped.
        return Preconditions.checkNotNull(module.provideSchoolPortalApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchoolPortalApi> create(SubscriptionCenterPresenterModule module,
                                                  Provider<Retrofit> retrofitProvider) {
        return new SubscriptionCenterPresenterModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
    }

    /** Proxies {@link SubscriptionCenterPresenterModule#provideSchoolPortalApi(Retrofit)}. */
    public static SchoolPortalApi proxyProvideSchoolPortalApi(SubscriptionCenterPresenterModule instance,
                                                              Retrofit retrofit) {
        // Returns the module's result unchecked, so null is passed through.
        return instance.provideSchoolPortalApi(retrofit);
    }
}

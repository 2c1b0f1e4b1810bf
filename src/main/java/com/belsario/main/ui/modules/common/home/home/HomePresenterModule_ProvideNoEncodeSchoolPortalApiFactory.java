/*
 * Supplies a SchoolPortalApi for injection by passing a provider-supplied Retrofit to the module's
 * provideNoEncodeSchoolPortalApi. get() enforces a non-null result with the Preconditions message.
 * create builds the factory from a module and a Retrofit provider, and the static proxy calls the
 * module directly with a ready Retrofit.
 */
package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePresenterModule_ProvideNoEncodeSchoolPortalApiFactory implements Factory<SchoolPortalApi> {
    private final HomePresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public HomePresenterModule_ProvideNoEncodeSchoolPortalApiFactory(HomePresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SchoolPortalApi get() {
        // The Retrofit is taken from the provider at call time rather than at construction, so a
        // factory can be created before its Retrofit is available.
        return Preconditions.checkNotNull(
                this.module.provideNoEncodeSchoolPortalApi(this.retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SchoolPortalApi> create(HomePresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new HomePresenterModule_ProvideNoEncodeSchoolPortalApiFactory(module, retrofitProvider);
    }

    /**
     * Calls the module without Preconditions.checkNotNull, so its return value, including null, passes through unchanged.
     */
    public static SchoolPortalApi proxyProvideNoEncodeSchoolPortalApi(HomePresenterModule instance, Retrofit retrofit) {
        return instance.provideNoEncodeSchoolPortalApi(retrofit);
    }
}

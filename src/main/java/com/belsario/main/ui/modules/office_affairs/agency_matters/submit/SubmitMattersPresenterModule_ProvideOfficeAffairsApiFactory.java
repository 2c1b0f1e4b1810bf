/*
 * Produces OfficeAffairsApi by passing a Retrofit from the provider into the module's
 * provideOfficeAffairsApi on every get, with nothing cached here. A null result fails get with
 * NullPointerException. The static proxy calls the module directly and skips that check.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubmitMattersPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
    private final SubmitMattersPresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SubmitMattersPresenterModule_ProvideOfficeAffairsApiFactory(SubmitMattersPresenterModule submitMattersPresenterModule, Provider<Retrofit> provider) {
        this.module = submitMattersPresenterModule;
        this.retrofitProvider = provider;
    }

    public OfficeAffairsApi get() {
        // Retrofit is fetched on each call, so the API is built from whatever instance the
        // Retrofit provider returns at that moment.
        return Preconditions.checkNotNull(this.module.provideOfficeAffairsApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(SubmitMattersPresenterModule submitMattersPresenterModule, Provider<Retrofit> provider) {
        return new SubmitMattersPresenterModule_ProvideOfficeAffairsApiFactory(submitMattersPresenterModule, provider);
    }

    public static OfficeAffairsApi proxyProvideOfficeAffairsApi(SubmitMattersPresenterModule submitMattersPresenterModule, Retrofit retrofit) {
        return submitMattersPresenterModule.provideOfficeAffairsApi(retrofit);
    }
}

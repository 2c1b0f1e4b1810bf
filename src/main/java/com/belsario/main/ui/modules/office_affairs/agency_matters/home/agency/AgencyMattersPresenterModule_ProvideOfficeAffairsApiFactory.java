/*
 * Produces an OfficeAffairsApi by passing the Retrofit instance from retrofitProvider to the
 * module's provide method. Every get() fetches Retrofit again and calls the module again, because
 * nothing is cached at this level.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AgencyMattersPresenterModule_ProvideOfficeAffairsApiFactory implements
        Factory<OfficeAffairsApi> {
    private final AgencyMattersPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;
    public AgencyMattersPresenterModule_ProvideOfficeAffairsApiFactory(
            AgencyMattersPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficeAffairsApi get() {
        // A null result from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideOfficeAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(
            AgencyMattersPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new AgencyMattersPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link AgencyMattersPresenterModule#provideOfficeAffairsApi(Retrofit)}.
     */
    public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
            AgencyMattersPresenterModule instance, Retrofit retrofit) {
        // Skips both the provider and the null check, and calls the module with whatever Retrofit
        // the caller supplies.
        return instance.provideOfficeAffairsApi(retrofit);
    }
}

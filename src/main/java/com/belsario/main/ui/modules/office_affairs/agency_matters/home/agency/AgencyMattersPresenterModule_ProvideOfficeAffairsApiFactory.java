package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds OfficeAffairsApi from the agency module using the Retrofit instance from
 * retrofitProvider.
 */
public final class AgencyMattersPresenterModule_ProvideOfficeAffairsApiFactory implements
        Factory<OfficeAffairsApi> {
    private final AgencyMattersPresenterModule module;
    private final Provider<i> retrofitProvider;
    public AgencyMattersPresenterModule_ProvideOfficeAffairsApiFactory(
            AgencyMattersPresenterModule module, Provider<i> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficeAffairsApi get() {
        return g.t(
                module.provideOfficeAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(
            AgencyMattersPresenterModule module, Provider<i> retrofitProvider) {
        return new AgencyMattersPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link AgencyMattersPresenterModule#provideOfficeAffairsApi(i)}.
     */
    public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
            AgencyMattersPresenterModule instance, i retrofit) {
        return instance.provideOfficeAffairsApi(retrofit);
    }
}

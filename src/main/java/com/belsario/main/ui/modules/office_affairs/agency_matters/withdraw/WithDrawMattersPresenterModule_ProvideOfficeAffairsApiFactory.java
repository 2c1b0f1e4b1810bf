/*
 * Supplies an OfficeAffairsApi by fetching Retrofit from its provider and passing it to the
 * module's provideOfficeAffairsApi. create builds the factory, and proxyProvideOfficeAffairsApi
 * calls the module directly without a provider.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 功能：待办事项提交撤回申请
 */
public final class WithDrawMattersPresenterModule_ProvideOfficeAffairsApiFactory
        implements Factory<OfficeAffairsApi> {
    private final WithDrawMattersPresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public WithDrawMattersPresenterModule_ProvideOfficeAffairsApiFactory(
            WithDrawMattersPresenterModule module, Provider<Retrofit> retrofitProvider) {

        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficeAffairsApi get() {
        // The Retrofit provider is asked again on every get. A null result from the module becomes
        // a NullPointerException with this message instead of reaching the presenter.
        return Preconditions.checkNotNull(
                module.provideOfficeAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(
            WithDrawMattersPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new WithDrawMattersPresenterModule_ProvideOfficeAffairsApiFactory(
                module, retrofitProvider);
    }

    /**
     * Returns the module's result without the null check that get applies.
     */
    public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
            WithDrawMattersPresenterModule instance, Retrofit retrofit) {
        return instance.provideOfficeAffairsApi(retrofit);
    }
}

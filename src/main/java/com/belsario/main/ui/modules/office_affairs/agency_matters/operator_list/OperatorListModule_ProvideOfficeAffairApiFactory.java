/*
 * Provides OfficeAffairsApi on demand by taking a Retrofit from the given provider and calling the
 * module's provideOfficeAffairApi; it fails fast if the module returns null. create builds the
 * factory the component uses. proxyProvideOfficeAffairApi calls the module method directly with a
 * Retrofit already in hand.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OperatorListModule_ProvideOfficeAffairApiFactory implements Factory<OfficeAffairsApi> {
    private final OperatorListModule module;
    private final Provider<Retrofit> retrofitProvider;

    public OperatorListModule_ProvideOfficeAffairApiFactory(OperatorListModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficeAffairsApi get() {
        // Retrofit is fetched on every get, so each call yields a new API instance unless a
        // caching provider wraps this factory.
        return Preconditions.checkNotNull(
                this.module.provideOfficeAffairApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(OperatorListModule module, Provider<Retrofit> retrofitProvider) {
        return new com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list.OperatorListModule_ProvideOfficeAffairApiFactory(module, retrofitProvider);
    }

    public static OfficeAffairsApi proxyProvideOfficeAffairApi(OperatorListModule instance, Retrofit retrofit) {
        return instance.provideOfficeAffairApi(retrofit);
    }
}

/*
 * Produces an OfficeAffairsApi by pulling a Retrofit from its provider on every get and passing it
 * to the module's provideOfficeAffairsApi. Nothing is cached here, so each call may build a new
 * API object; any reuse has to come from a scoped wrapper further up, such as the cached presenter
 * that holds the API it was built with.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProcessTrackingPresenterModule_ProvideOfficeAffairsApiFactory
        implements Factory<OfficeAffairsApi> {
    private final ProcessTrackingPresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ProcessTrackingPresenterModule_ProvideOfficeAffairsApiFactory(
            ProcessTrackingPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public OfficeAffairsApi get() {
        // A null from the module raises NullPointerException with this message, instead of letting
        // a null API reach the presenter.
        return Preconditions.checkNotNull(
                module.provideOfficeAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfficeAffairsApi> create(
            ProcessTrackingPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new ProcessTrackingPresenterModule_ProvideOfficeAffairsApiFactory(
                module, retrofitProvider);
    }

    /** Proxies {@link ProcessTrackingPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
    public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
            ProcessTrackingPresenterModule instance, Retrofit retrofit) {
        // Calls the module directly, without the provider lookup or the null check that get
        // applies.
        return instance.provideOfficeAffairsApi(retrofit);
    }
}

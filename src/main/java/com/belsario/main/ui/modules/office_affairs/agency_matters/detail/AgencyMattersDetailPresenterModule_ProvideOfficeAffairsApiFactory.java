/*
 * Supplies OfficeAffairsApi to Dagger by passing the Retrofit instance from its provider to the
 * module's provideOfficeAffairsApi. Each get asks the provider and the module again, with no
 * caching of its own.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AgencyMattersDetailPresenterModule_ProvideOfficeAffairsApiFactory
		implements Factory<OfficeAffairsApi> {
	private final AgencyMattersDetailPresenterModule module;
	private final Provider<Retrofit> retrofitProvider;

	public AgencyMattersDetailPresenterModule_ProvideOfficeAffairsApiFactory(
			AgencyMattersDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public OfficeAffairsApi get() {
		OfficeAffairsApi provided = module.provideOfficeAffairsApi(retrofitProvider.get());
		// A null API from the module is rejected with a NullPointerException carrying this
		// message.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OfficeAffairsApi> create(AgencyMattersDetailPresenterModule module,
												   Provider<Retrofit> retrofitProvider) {
		return new AgencyMattersDetailPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
	}

	/**
	 * Proxies {@link AgencyMattersDetailPresenterModule#provideOfficeAffairsApi(Retrofit)}.
	 */
	public static OfficeAffairsApi proxyProvideOfficeAffairsApi(AgencyMattersDetailPresenterModule instance,
																Retrofit retrofit) {
		// This direct call skips the null check that get applies.
		return instance.provideOfficeAffairsApi(retrofit);
	}
}

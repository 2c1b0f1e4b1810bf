/*
 * Supplies the office-affairs API service. get() asks the Retrofit provider for an instance and
 * hands it to the module, which turns it into a service proxy through Retrofit.create; it throws
 * if the module returns null. create and the static proxy offer the same step as a factory object
 * or as a direct call.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyReleasedDetailPresentermodule_ProvideOfficeAffairsApiFactory
		implements Factory<OfficeAffairsApi> {
	private final MyReleasedDetailPresentermodule module;
	private final Provider<Retrofit> retrofitProvider;

	public MyReleasedDetailPresentermodule_ProvideOfficeAffairsApiFactory(
			MyReleasedDetailPresentermodule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public OfficeAffairsApi get() {
		// Nothing is cached here, so every get() calls Retrofit.create again and returns a new
		// proxy.
		return Preconditions.checkNotNull(
				module.provideOfficeAffairsApi(retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OfficeAffairsApi> create(
			MyReleasedDetailPresentermodule module,
			Provider<Retrofit> retrofitProvider) {
		return new MyReleasedDetailPresentermodule_ProvideOfficeAffairsApiFactory(
				module, retrofitProvider);
	}

	/** Proxies {@link MyReleasedDetailPresentermodule#provideOfficeAffairsApi(Retrofit)}. */
	public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
			MyReleasedDetailPresentermodule instance, Retrofit retrofit) {
		return instance.provideOfficeAffairsApi(retrofit);
	}
}

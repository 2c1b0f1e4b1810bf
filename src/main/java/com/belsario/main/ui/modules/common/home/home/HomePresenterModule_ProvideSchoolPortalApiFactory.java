/*
 * Dagger factory that makes a SchoolPortalApi on request by taking a Retrofit instance from its
 * provider and passing it to HomePresenterModule.provideSchoolPortalApi. The static proxy calls
 * that module method directly with a Retrofit the caller supplies.
 */
package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePresenterModule_ProvideSchoolPortalApiFactory implements Factory<SchoolPortalApi> {
	private final HomePresenterModule module;

	private final Provider<Retrofit> retrofitProvider;

	public HomePresenterModule_ProvideSchoolPortalApiFactory(HomePresenterModule module, Provider<Retrofit> retrofitProvider) {

		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public SchoolPortalApi get() {
		// Each get() asks the provider for a Retrofit again, and a null from the module throws a
		// NullPointerException with this message instead of being injected.
		return Preconditions.checkNotNull(
				module.provideSchoolPortalApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<SchoolPortalApi> create(HomePresenterModule module, Provider<Retrofit> retrofitProvider) {
		return new HomePresenterModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
	}

	/** Proxies {@link HomePresenterModule#provideSchoolPortalApi(Retrofit)}. */
	public static SchoolPortalApi proxyProvideSchoolPortalApi(HomePresenterModule instance, Retrofit retrofit) {
		return instance.provideSchoolPortalApi(retrofit);
	}
}

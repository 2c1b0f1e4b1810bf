package com.belsario.main.ui.modules.common.home.home;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

public final class HomePresenterModule_ProvideSchoolPortalApiFactory implements Factory<SchoolPortalApi> {
	private final HomePresenterModule module;

	private final Provider<i> retrofitProvider;

	public HomePresenterModule_ProvideSchoolPortalApiFactory(HomePresenterModule module, Provider<i> retrofitProvider) {

		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public SchoolPortalApi get() {
		// Asks the provider on every call, so each get() invokes the module method again; this
		// factory caches no instance.
		return g.t(
				module.provideSchoolPortalApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<SchoolPortalApi> create(HomePresenterModule module, Provider<i> retrofitProvider) {
		return new HomePresenterModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
	}

	/** Proxies {@link HomePresenterModule#provideSchoolPortalApi(i)}. */
	public static SchoolPortalApi proxyProvideSchoolPortalApi(HomePresenterModule instance, i retrofit) {
		// Skips the provider; the caller passes the argument straight to the module method.
		return instance.provideSchoolPortalApi(retrofit);
	}
}

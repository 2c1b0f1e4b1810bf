package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Supplies OfficeAffairsApi through the module, using the current value of retrofitProvider.
 */
public final class MyReleasedDetailPresentermodule_ProvideOfficeAffairsApiFactory
		implements Factory<OfficeAffairsApi> {
	private final MyReleasedDetailPresentermodule module;
	private final Provider<i> retrofitProvider;

	public MyReleasedDetailPresentermodule_ProvideOfficeAffairsApiFactory(
			MyReleasedDetailPresentermodule module, Provider<i> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public OfficeAffairsApi get() {
		// Each call asks retrofitProvider and the module again, so repeated gets may yield
		// distinct API objects.
		return g.t(
				module.provideOfficeAffairsApi(retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OfficeAffairsApi> create(
			MyReleasedDetailPresentermodule module,
			Provider<i> retrofitProvider) {
		return new MyReleasedDetailPresentermodule_ProvideOfficeAffairsApiFactory(
				module, retrofitProvider);
	}

	/** Proxies {@link MyReleasedDetailPresentermodule#provideOfficeAffairsApi(i)}. */
	public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
			MyReleasedDetailPresentermodule instance, i retrofit) {
		// Direct call for callers that already hold the argument. It bypasses the provider and the
		// wrapper in get().
		return instance.provideOfficeAffairsApi(retrofit);
	}
}

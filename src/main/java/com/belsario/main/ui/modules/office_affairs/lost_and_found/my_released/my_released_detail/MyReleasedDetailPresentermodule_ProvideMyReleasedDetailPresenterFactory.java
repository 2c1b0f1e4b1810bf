/*
 * Supplies the detail presenter on demand. Each get() pulls the API service and the HttpManager
 * from their providers, passes them to the module's provide method and rejects a null result. The
 * static create builds the factory, and the static proxy calls the module method directly with the
 * given arguments.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyReleasedDetailPresentermodule_ProvideMyReleasedDetailPresenterFactory
		implements Factory<MyReleasedDetailPresenter> {
	/**
	 * Module instance whose stored view goes into every presenter this factory builds.
	 */
	private final MyReleasedDetailPresentermodule module;
	private final Provider<OfficeAffairsApi> officeAffairsApiProvider;
	private final Provider<HttpManager> httpManagerProvider;

	public MyReleasedDetailPresentermodule_ProvideMyReleasedDetailPresenterFactory(
			MyReleasedDetailPresentermodule module,
			Provider<OfficeAffairsApi> officeAffairsApiProvider,
			Provider<HttpManager> httpManagerProvider) {
		this.module = module;
		this.officeAffairsApiProvider = officeAffairsApiProvider;
		this.httpManagerProvider = httpManagerProvider;
	}

	@Override
	public MyReleasedDetailPresenter get() {
		// Nothing is cached here, so each call builds a new presenter from fresh provider values.
		// checkNotNull throws a NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(
				module.provideMyReleasedDetailPresenter(
						officeAffairsApiProvider.get(), httpManagerProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<MyReleasedDetailPresenter> create(
			MyReleasedDetailPresentermodule module,
			Provider<OfficeAffairsApi> officeAffairsApiProvider,
			Provider<HttpManager> httpManagerProvider) {
		return new MyReleasedDetailPresentermodule_ProvideMyReleasedDetailPresenterFactory(
				module, officeAffairsApiProvider, httpManagerProvider);
	}

	/** Proxies {@link MyReleasedDetailPresentermodule#provideMyReleasedDetailPresenter(OfficeAffairsApi, HttpManager)}. */
	public static MyReleasedDetailPresenter proxyProvideMyReleasedDetailPresenter(
			MyReleasedDetailPresentermodule instance, OfficeAffairsApi service, HttpManager httpManager) {
		return instance.provideMyReleasedDetailPresenter(service, httpManager);
	}
}

/*
 * Builds the detail presenter for Dagger by taking an OfficeAffairsApi and an HttpManager from
 * their providers and passing them to the module's provide method. get resolves both providers
 * again on every call, so any caching must come from whatever wraps this factory.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyMattersDetailPresenterModule_ProvideAgencyMattersDetailPresenterFactory
		implements Factory<AgencyMattersDetailPresenter> {
	private final AgencyMattersDetailPresenterModule module;
	private final Provider<OfficeAffairsApi> officeAffairsApiProvider;
	private final Provider<HttpManager> httpManagerProvider;

	public AgencyMattersDetailPresenterModule_ProvideAgencyMattersDetailPresenterFactory(
			AgencyMattersDetailPresenterModule module,
			Provider<OfficeAffairsApi> officeAffairsApiProvider,
			Provider<HttpManager> httpManagerProvider) {
		this.module = module;
		this.officeAffairsApiProvider = officeAffairsApiProvider;
		this.httpManagerProvider = httpManagerProvider;
	}

	@Override
	public AgencyMattersDetailPresenter get() {
		AgencyMattersDetailPresenter provided = module.provideAgencyMattersDetailPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get());
		// A null from the module becomes a NullPointerException with this message instead of being
		// handed to the injection target.
		return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AgencyMattersDetailPresenter> create(AgencyMattersDetailPresenterModule module,
															   Provider<OfficeAffairsApi> officeAffairsApiProvider,
															   Provider<HttpManager> httpManagerProvider) {
		return new AgencyMattersDetailPresenterModule_ProvideAgencyMattersDetailPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
	}

	/**
	 * Proxies {@link AgencyMattersDetailPresenterModule#provideAgencyMattersDetailPresenter(OfficeAffairsApi, HttpManager)}.
	 */
	public static AgencyMattersDetailPresenter proxyProvideAgencyMattersDetailPresenter(
			AgencyMattersDetailPresenterModule instance,
			OfficeAffairsApi api,
			HttpManager httpManager) {
		// Unlike get, this direct call applies no null check to the module's result.
		return instance.provideAgencyMattersDetailPresenter(api, httpManager);
	}
}

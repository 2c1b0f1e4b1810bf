/*
 * Builds a RechargeDetailsPresenter by passing a PersonalAffairsApi and an HttpManager, each taken
 * from its own provider, to the module's provideRechargeDetailsPresenter. get() makes a new
 * presenter on each call. The component wraps this factory in DoubleCheck to get one presenter per
 * component. create only constructs the factory, and the static proxy serves callers that already
 * hold both arguments.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeDetailsPresenterModule_ProvideRechargeDetailsPresenterFactory
        implements Factory<RechargeDetailsPresenter> {
	private final RechargeDetailsPresenterModule module;

	private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

	private final Provider<HttpManager> HttpManagerProvider;

	public RechargeDetailsPresenterModule_ProvideRechargeDetailsPresenterFactory(
            RechargeDetailsPresenterModule module,
			Provider<PersonalAffairsApi> personalAffairsApiProvider,
			Provider<HttpManager> HttpManagerProvider) {
		this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.HttpManagerProvider = HttpManagerProvider;
    }

	@Override
	public RechargeDetailsPresenter get() {
		// Arguments are evaluated left to right: the API provider first, which in turn pulls
		// Retrofit, then HttpManager. A null from either upstream step throws before the module
		// runs, and a null presenter throws here.
		return Preconditions.checkNotNull(module.provideRechargeDetailsPresenter(
				personalAffairsApiProvider.get(),
				HttpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<RechargeDetailsPresenter> create(
            RechargeDetailsPresenterModule module,
			Provider<PersonalAffairsApi> personalAffairsApiProvider,
			Provider<HttpManager> HttpManagerProvider) {
		return new RechargeDetailsPresenterModule_ProvideRechargeDetailsPresenterFactory(
                module,
				personalAffairsApiProvider, HttpManagerProvider);
	}

	/**
	 * The module's result is returned unchecked, so a null presenter passes straight through to
	 * the caller.
	 */
	public static RechargeDetailsPresenter proxyProvideRechargeDetailsPresenter(
            RechargeDetailsPresenterModule instance,
			PersonalAffairsApi personalAffairsApi, HttpManager HttpManager) {
		return instance.provideRechargeDetailsPresenter(
                personalAffairsApi, HttpManager);
	}
}

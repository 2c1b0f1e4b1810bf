/*
 * Supplies an IntegralIncomePresenter by passing a PersonalAffairsApi and an HttpManager from two
 * providers into the module's provideIntegralIncomePresenter. Nothing is cached here: each get
 * refetches both dependencies and rebuilds through the module. Reuse depends on the DoubleCheck
 * wrapper the component applies.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralIncomePresenterModule_ProvideIntegralIncomePresenterFactory implements Factory<IntegralIncomePresenter> {
  private final IntegralIncomePresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public IntegralIncomePresenterModule_ProvideIntegralIncomePresenterFactory(IntegralIncomePresenterModule module, Provider<PersonalAffairsApi> affairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public IntegralIncomePresenter get() {
    // The API is fetched before the HttpManager, in argument order. A null from the module becomes
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIntegralIncomePresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; providers are not called until get.
   */
  public static Factory<IntegralIncomePresenter> create(IntegralIncomePresenterModule module, Provider<PersonalAffairsApi> affairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new IntegralIncomePresenterModule_ProvideIntegralIncomePresenterFactory(module, affairsApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module with ready values, skipping the providers and the null check on the result.
   */
  public static IntegralIncomePresenter proxyProvideIntegralIncomePresenter(IntegralIncomePresenterModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {
    return instance.provideIntegralIncomePresenter(affairsApi, httpManager);
  }
}

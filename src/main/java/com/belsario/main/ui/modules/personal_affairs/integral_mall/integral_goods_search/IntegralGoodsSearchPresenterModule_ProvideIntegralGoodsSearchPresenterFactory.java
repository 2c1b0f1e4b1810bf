/*
 * Supplies an IntegralGoodsSearchPresenter by calling the module's
 * provideIntegralGoodsSearchPresenter with a PersonalAffairsApi and an HttpManager pulled from two
 * providers. The factory caches nothing: each get fetches both dependencies and calls the module
 * again. Any sharing of presenters comes from a wrapper such as the DoubleCheck applied by the
 * component.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralGoodsSearchPresenterModule_ProvideIntegralGoodsSearchPresenterFactory implements Factory<IntegralGoodsSearchPresenter> {
  private final IntegralGoodsSearchPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public IntegralGoodsSearchPresenterModule_ProvideIntegralGoodsSearchPresenterFactory(IntegralGoodsSearchPresenterModule module, Provider<PersonalAffairsApi> affairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public IntegralGoodsSearchPresenter get() {
    // Arguments are evaluated left to right, so the API is fetched before the HttpManager. A null
    // presenter from the module turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideIntegralGoodsSearchPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Captures the module and providers as given; nothing is fetched until get.
   */
  public static Factory<IntegralGoodsSearchPresenter> create(IntegralGoodsSearchPresenterModule module, Provider<PersonalAffairsApi> affairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new IntegralGoodsSearchPresenterModule_ProvideIntegralGoodsSearchPresenterFactory(module, affairsApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with ready values, skipping the providers and the null check on the
   * result.
   */
  public static IntegralGoodsSearchPresenter proxyProvideIntegralGoodsSearchPresenter(IntegralGoodsSearchPresenterModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {
    return instance.provideIntegralGoodsSearchPresenter(affairsApi, httpManager);
  }
}

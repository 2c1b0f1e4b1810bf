/*
 * Builds an OrderSubmitPresenter by pulling a fresh HttpManager and PersonalAffairsApi from its
 * providers and passing them to the module's provideOrderPresenter. get creates a new presenter on
 * each call; the component wraps this factory in DoubleCheck to reuse one. A null from the module
 * method becomes a NullPointerException instead of being returned. The static proxy calls the
 * module method directly with the given arguments and skips both the providers and the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.ordersubmit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSubmitModule_ProvideOrderPresenterFactory
    implements Factory<OrderSubmitPresenter> {
  private final OrderSubmitModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public OrderSubmitModule_ProvideOrderPresenterFactory(
      OrderSubmitModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public OrderSubmitPresenter get() {
    // Both dependencies are fetched before the module method runs, so a failure in either provider
    // stops the presenter from being built.
    return Preconditions.checkNotNull(
        module.provideOrderPresenter(httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderSubmitPresenter> create(
      OrderSubmitModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new OrderSubmitModule_ProvideOrderPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link OrderSubmitModule#provideOrderPresenter(HttpManager, PersonalAffairsApi)}. */
  public static OrderSubmitPresenter proxyProvideOrderPresenter(
      OrderSubmitModule instance, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {
    return instance.provideOrderPresenter(httpManager, personalAffairsApi);
  }
}

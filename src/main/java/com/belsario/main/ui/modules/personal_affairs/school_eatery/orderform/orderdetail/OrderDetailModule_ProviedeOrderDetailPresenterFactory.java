/*
 * Builds the OrderDetailPresenter through OrderDetailModule. Each get call first resolves an
 * HttpManager and a PersonalAffairsApi from their providers and then calls
 * proviedeOrderDetailPresenter with both. The factory keeps no instance of its own, so every get
 * call produces whatever the module returns that time.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProviedeOrderDetailPresenterFactory
    implements Factory<OrderDetailPresenter> {
  private final OrderDetailModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public OrderDetailModule_ProviedeOrderDetailPresenterFactory(
      OrderDetailModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Java evaluates the arguments first, so both providers run, HttpManager first, before the
    // module method. A null result from the module throws with this message.
    return Preconditions.checkNotNull(
        module.proviedeOrderDetailPresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used when wiring a component; it only stores the module and the two
   * providers.
   */
  public static Factory<OrderDetailPresenter> create(
      OrderDetailModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new OrderDetailModule_ProviedeOrderDetailPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }
}

/*
 * Turns the Retrofit instance from its provider into a PersonalAffairsApi through the module's
 * providePersonalAffairsApi, and rejects a null result with NullPointerException. Nothing is
 * cached here, so each get asks for Retrofit again and calls the module method again.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.ordersubmit;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OrderSubmitModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final OrderSubmitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderSubmitModule_ProvidePersonalAffairsApiFactory(
      OrderSubmitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      OrderSubmitModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderSubmitModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link OrderSubmitModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      OrderSubmitModule instance, Retrofit retrofit) {
    // Calls the module directly with a Retrofit the caller supplies, without the provider lookup
    // or the null check that get applies.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

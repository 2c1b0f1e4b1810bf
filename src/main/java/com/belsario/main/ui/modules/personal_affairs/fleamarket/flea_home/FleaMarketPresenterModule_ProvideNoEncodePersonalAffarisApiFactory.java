package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Supplies PersonalAffairsApi from FleaMarketPresenterModule.provideNoEncodePersonalAffarisApi,
 * taking its argument from retrofitProvider.
 */
public final class FleaMarketPresenterModule_ProvideNoEncodePersonalAffarisApiFactory implements Factory<PersonalAffairsApi> {
  private final FleaMarketPresenterModule module;

  private final Provider<i> retrofitProvider;

  public FleaMarketPresenterModule_ProvideNoEncodePersonalAffarisApiFactory(
      FleaMarketPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Each call reads retrofitProvider again and calls the module again. The result is passed
    // through g.t with the non-null message.
    return g.t(
        module.provideNoEncodePersonalAffarisApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FleaMarketPresenterModule module, Provider<i> retrofitProvider) {
    return new FleaMarketPresenterModule_ProvideNoEncodePersonalAffarisApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FleaMarketPresenterModule#provideNoEncodePersonalAffarisApi(i)}. */
  public static PersonalAffairsApi proxyProvideNoEncodePersonalAffarisApi(
      FleaMarketPresenterModule instance, i retrofit) {
    // Calls the module directly, without the g.t wrapping used in get.
    return instance.provideNoEncodePersonalAffarisApi(retrofit);
  }
}

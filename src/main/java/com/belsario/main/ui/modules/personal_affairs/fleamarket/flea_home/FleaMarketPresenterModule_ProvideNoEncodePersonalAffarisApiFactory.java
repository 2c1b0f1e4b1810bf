package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies PersonalAffairsApi from FleaMarketPresenterModule.provideNoEncodePersonalAffarisApi,
 * taking its argument from retrofitProvider.
 */
public final class FleaMarketPresenterModule_ProvideNoEncodePersonalAffarisApiFactory implements Factory<PersonalAffairsApi> {
  private final FleaMarketPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FleaMarketPresenterModule_ProvideNoEncodePersonalAffarisApiFactory(
      FleaMarketPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Each call reads retrofitProvider again and calls the module again. The result is passed
    // through Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(
        module.provideNoEncodePersonalAffarisApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FleaMarketPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new FleaMarketPresenterModule_ProvideNoEncodePersonalAffarisApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FleaMarketPresenterModule#provideNoEncodePersonalAffarisApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvideNoEncodePersonalAffarisApi(
      FleaMarketPresenterModule instance, Retrofit retrofit) {
    // Calls the module directly, without the Preconditions.checkNotNull wrapping used in get.
    return instance.provideNoEncodePersonalAffarisApi(retrofit);
  }
}

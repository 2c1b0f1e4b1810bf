/*
 * Supplies the PersonalAffairsApi that FleaMarketPresenterModule builds from a Retrofit instance,
 * as a Dagger Factory. On every call, get asks retrofitProvider for a Retrofit and passes it to
 * the module, so this class caches nothing. Any caching comes from whatever wraps the factory.
 * create is the static way to build the factory from the same two inputs.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FleaMarketPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final FleaMarketPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FleaMarketPresenterModule_ProvidePersonalAffairsApiFactory(
      FleaMarketPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // If the module returns null, the caller gets a NullPointerException with this message instead
    // of the null.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FleaMarketPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new FleaMarketPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FleaMarketPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      FleaMarketPresenterModule instance, Retrofit retrofit) {
    // Calls the module directly, skipping the Preconditions.checkNotNull wrapping done in get.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

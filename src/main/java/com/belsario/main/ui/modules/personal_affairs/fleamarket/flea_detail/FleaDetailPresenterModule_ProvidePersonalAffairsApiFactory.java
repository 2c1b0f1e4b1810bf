/*
 * Dagger factory that turns the shared Retrofit instance into a PersonalAffairsApi by calling the
 * module's provide method, so each get() runs retrofit.create again. A null result from the module
 * throws with the given message. The static create wraps a module and provider, while the proxy
 * calls the module with a Retrofit already in hand.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FleaDetailPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final FleaDetailPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FleaDetailPresenterModule_ProvidePersonalAffairsApiFactory(
      FleaDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Retrofit is fetched from its provider here at each call, not at construction.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FleaDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new FleaDetailPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FleaDetailPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      FleaDetailPresenterModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

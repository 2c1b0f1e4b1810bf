/*
 * Dagger factory for the PersonalAffairsApi binding. Each get() pulls a Retrofit from its provider
 * and asks the module to create the service interface from it, so every call yields a new proxy.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EateryDetailModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final EateryDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EateryDetailModule_ProvidePersonalAffairsApiFactory(EateryDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Rejects a null result, since the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(EateryDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new EateryDetailModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that calls the module directly with a Retrofit already in hand.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(EateryDetailModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

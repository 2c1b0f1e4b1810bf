/*
 * Dagger factory that asks SchoolEateryModule for a PersonalAffairsApi built from the Retrofit its
 * provider supplies. get fetches Retrofit and calls the module on every call and rejects a null
 * result; create is what the component uses, while the proxy calls the module directly with no
 * null check.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SchoolEateryModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final SchoolEateryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SchoolEateryModule_ProvidePersonalAffairsApiFactory(
      SchoolEateryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Nothing is cached here, so two get calls make two module calls; any caching has to come from
    // a wrapper such as DoubleCheck.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      SchoolEateryModule module, Provider<Retrofit> retrofitProvider) {
    return new SchoolEateryModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SchoolEateryModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      SchoolEateryModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

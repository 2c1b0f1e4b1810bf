package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds the API through the module on each get(), asking retrofitProvider for its value every
 * time. No caching is done here.
 */
public final class SchoolEateryModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final SchoolEateryModule module;

  private final Provider<i> retrofitProvider;

  public SchoolEateryModule_ProvidePersonalAffairsApiFactory(
      SchoolEateryModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      SchoolEateryModule module, Provider<i> retrofitProvider) {
    return new SchoolEateryModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SchoolEateryModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      SchoolEateryModule instance, i retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

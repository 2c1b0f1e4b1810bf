package com.belsario.main.ui.modules.interest_circle;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds PersonalAffairsApi from the module, taking the retrofit instance from retrofitProvider on
 * every get().
 */
public final class InterestCircleModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final InterestCircleModule module;

  private final Provider<i> retrofitProvider;

  public InterestCircleModule_ProvidePersonalAffairsApiFactory(
      InterestCircleModule module,
      Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached, so each call asks the provider and the module again.
   */
  @Override
  public PersonalAffairsApi get() {
    return g.t(module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      InterestCircleModule module,
      Provider<i> retrofitProvider) {
    return new InterestCircleModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link InterestCircleModule#providePersonalAffairsApi(i)}.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      InterestCircleModule instance,
      i retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

package com.belsario.main.ui.modules.interest_circle.whole_circle;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Dagger factory for the PersonalAffairsApi binding. It keeps no instance, so every get() asks
 * retrofitProvider again and calls the module anew.
 */
public final class WholeInterestCircleModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final WholeInterestCircleModule module;

  private final Provider<i> retrofitProvider;

  public WholeInterestCircleModule_ProvidePersonalAffairsApiFactory(WholeInterestCircleModule module,
      Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return g.t(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(WholeInterestCircleModule module,
      Provider<i> retrofitProvider) {
    return new WholeInterestCircleModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link WholeInterestCircleModule#providePersonalAffairsApi(i)}.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(WholeInterestCircleModule instance,
      i retrofit) {
    // Calls the module method directly with a caller-supplied value and bypasses the provider.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

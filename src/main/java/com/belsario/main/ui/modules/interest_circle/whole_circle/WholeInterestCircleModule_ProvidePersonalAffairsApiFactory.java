/*
 * Supplies a PersonalAffairsApi on demand by taking a Retrofit from its provider and passing it to
 * WholeInterestCircleModule.providePersonalAffairsApi.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WholeInterestCircleModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final WholeInterestCircleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WholeInterestCircleModule_ProvidePersonalAffairsApiFactory(WholeInterestCircleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Each call fetches a Retrofit from the provider and asks the module again, and this class
    // keeps no cached result. A null from the module becomes a NullPointerException carrying the
    // message shown, so callers never receive null.
    return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(WholeInterestCircleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WholeInterestCircleModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link WholeInterestCircleModule#providePersonalAffairsApi(Retrofit)}.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(WholeInterestCircleModule instance,
      Retrofit retrofit) {
    // Calls the module directly with a caller-supplied Retrofit, skipping both the provider and
    // the null check.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

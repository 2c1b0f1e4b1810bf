/*
 * Factory for the Retrofit-backed API. get() asks the Retrofit provider for an instance and hands
 * it to the module, failing with a NullPointerException if the module returns null.
 */
package com.belsario.main.ui.modules.interest_circle;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InterestCircleModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final InterestCircleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InterestCircleModule_ProvidePersonalAffairsApiFactory(
      InterestCircleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      InterestCircleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InterestCircleModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link InterestCircleModule#providePersonalAffairsApi(Retrofit)}.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      InterestCircleModule instance,
      Retrofit retrofit) {
    // Direct call on a given module instance and Retrofit object, with no provider lookup and no
    // null check.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

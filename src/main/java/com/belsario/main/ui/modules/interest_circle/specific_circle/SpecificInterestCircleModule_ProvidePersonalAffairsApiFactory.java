/*
 * Factory that produces the specific-circle API client. On each get it pulls a Retrofit instance
 * from its provider and passes it to the module's providePersonalAffairsApi method. It caches
 * nothing, so every get repeats that call.
 */
package com.belsario.main.ui.modules.interest_circle.specific_circle;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpecificInterestCircleModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final SpecificInterestCircleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SpecificInterestCircleModule_ProvidePersonalAffairsApiFactory(SpecificInterestCircleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null from the module method is not injected; checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(SpecificInterestCircleModule module, Provider<Retrofit> retrofitProvider) {
    return new SpecificInterestCircleModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module method directly with a ready Retrofit, skipping the provider and the null
   * check.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(SpecificInterestCircleModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

/*
 * Produces a PersonalAffairsApi by passing a Retrofit from its provider to the module. get fetches
 * Retrofit again on every call and turns a null module result into a NullPointerException; create
 * wraps the two inputs, and the static proxy bypasses both the provider and the check.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IntegralRankingPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final IntegralRankingPresenterModule module;
  private final Provider<Retrofit> retrofitProvider;

  public IntegralRankingPresenterModule_ProvidePersonalAffairsApiFactory(
      IntegralRankingPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Nothing is cached here, so in the component each new presenter causes exactly one Retrofit
    // lookup and one call to the module's API method.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      IntegralRankingPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new IntegralRankingPresenterModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /**
   * Skips the provider and the Preconditions.checkNotNull wrapper, so the caller supplies the retrofit instance.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      IntegralRankingPresenterModule module, Retrofit retrofit) {
    return module.providePersonalAffairsApi(retrofit);
  }
}

package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds PersonalAffairsApi through the module from the value that retrofitProvider returns.
 */
public final class IntegralRankingPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final IntegralRankingPresenterModule module;
  private final Provider<i> retrofitProvider;

  public IntegralRankingPresenterModule_ProvidePersonalAffairsApiFactory(
      IntegralRankingPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call reads retrofitProvider again and calls providePersonalAffairsApi again. Nothing is
   * kept between calls.
   */
  @Override
  public PersonalAffairsApi get() {
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      IntegralRankingPresenterModule module, Provider<i> retrofitProvider) {
    return new IntegralRankingPresenterModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /**
   * Skips the provider and the g.t wrapper, so the caller supplies the retrofit instance.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      IntegralRankingPresenterModule module, i retrofit) {
    return module.providePersonalAffairsApi(retrofit);
  }
}

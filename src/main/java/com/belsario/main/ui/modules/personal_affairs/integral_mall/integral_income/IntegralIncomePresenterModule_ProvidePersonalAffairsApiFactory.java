/*
 * Supplies a PersonalAffairsApi by giving the Retrofit from its provider to the module's
 * providePersonalAffairsApi. No instance is kept, so every get calls the Retrofit provider and the
 * module again.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IntegralIncomePresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final IntegralIncomePresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IntegralIncomePresenterModule_ProvidePersonalAffairsApiFactory(IntegralIncomePresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null result from the module is turned into a NullPointerException here instead of reaching
    // the presenter factory.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(IntegralIncomePresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new IntegralIncomePresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module with a caller-held Retrofit, bypassing the provider and the null check.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(IntegralIncomePresenterModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

/*
 * Supplies a PersonalAffairsApi by handing the Retrofit from its provider to the module's
 * providePersonalAffairsApi. It keeps no instance of its own, so each get calls both the Retrofit
 * provider and the module again.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IntegralGoodsSearchPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final IntegralGoodsSearchPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IntegralGoodsSearchPresenterModule_ProvidePersonalAffairsApiFactory(IntegralGoodsSearchPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null API from the module becomes a NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(IntegralGoodsSearchPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new IntegralGoodsSearchPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Bypasses the Retrofit provider and the null check, calling the module with a Retrofit the
   * caller already holds.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(IntegralGoodsSearchPresenterModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

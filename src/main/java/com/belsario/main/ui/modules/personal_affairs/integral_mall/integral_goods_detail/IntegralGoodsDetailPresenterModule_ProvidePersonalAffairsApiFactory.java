/*
 * Factory for PersonalAffairsApi. get() takes a Retrofit from its provider and lets the module
 * create the API client from it, refusing a null result. A static proxy allows the same call with
 * a Retrofit the caller already has.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_detail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies PersonalAffairsApi by handing the module a value from the retrofit provider on every
 * get().
 */
public final class IntegralGoodsDetailPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final IntegralGoodsDetailPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public IntegralGoodsDetailPresenterModule_ProvidePersonalAffairsApiFactory(IntegralGoodsDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    // If the module returns null, checkNotNull throws with this message instead of passing null
    // on.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(IntegralGoodsDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    // Each call builds a separate factory. The module and provider it receives are kept for the
    // factory's lifetime.
    return new IntegralGoodsDetailPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link IntegralGoodsDetailPresenterModule#providePersonalAffairsApi(Retrofit)} */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(IntegralGoodsDetailPresenterModule instance, Retrofit retrofit) {  
    // This skips the null check, so a null from the module reaches the caller unchanged.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

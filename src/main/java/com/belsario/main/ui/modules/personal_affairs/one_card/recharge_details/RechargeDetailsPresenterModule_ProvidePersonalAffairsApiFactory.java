/*
 * Supplies a PersonalAffairsApi by handing a Retrofit from the held provider to the module's
 * providePersonalAffairsApi. get() repeats this on every call and caches nothing, and a null from
 * the module becomes a NullPointerException. create only stores its arguments, while the static
 * proxy calls the module directly with a given Retrofit and skips both the provider and the null
 * check.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RechargeDetailsPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final RechargeDetailsPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RechargeDetailsPresenterModule_ProvidePersonalAffairsApiFactory(
      RechargeDetailsPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // retrofitProvider.get() runs before the module method, so with the component's provider a
    // null Retrofit fails there and the module is never called.
    return
        Preconditions.checkNotNull(
            module.providePersonalAffairsApi(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      RechargeDetailsPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new RechargeDetailsPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link RechargeDetailsPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(RechargeDetailsPresenterModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

package com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get() asks retrofitProvider for a value and passes it to the module. Nothing is fetched at
 * construction time.
 */
public final class RechargeDetailsPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final RechargeDetailsPresenterModule module;

  private final Provider<i> retrofitProvider;

  public RechargeDetailsPresenterModule_ProvidePersonalAffairsApiFactory(
      RechargeDetailsPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The message states that the module method must not return null.
    return
        g.t(
            module.providePersonalAffairsApi(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      RechargeDetailsPresenterModule module, Provider<i> retrofitProvider) {
    return new RechargeDetailsPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link RechargeDetailsPresenterModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(RechargeDetailsPresenterModule instance, i retrofit) {
    // Calls the module directly, with no provider and no message about a null result.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

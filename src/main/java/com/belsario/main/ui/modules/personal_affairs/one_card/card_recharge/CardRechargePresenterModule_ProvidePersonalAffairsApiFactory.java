package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Gets a PersonalAffairsApi from the module for the value of retrofitProvider; nothing is kept
 * here, so each get calls the module again.
 */
public final class CardRechargePresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final CardRechargePresenterModule module;
  private final Provider<i> retrofitProvider;

  public CardRechargePresenterModule_ProvidePersonalAffairsApiFactory(CardRechargePresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public PersonalAffairsApi get() {
    return g.t(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(CardRechargePresenterModule module, Provider<i> retrofitProvider) {
    return new CardRechargePresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link CardRechargePresenterModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(CardRechargePresenterModule instance, i retrofit) {
    // Skips the provider and the g.t step done in get.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

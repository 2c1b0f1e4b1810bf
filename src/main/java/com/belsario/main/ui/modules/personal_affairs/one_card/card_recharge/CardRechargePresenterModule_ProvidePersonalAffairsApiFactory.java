/*
 * Builds a PersonalAffairsApi by handing a Retrofit from the stored provider to the module's
 * providePersonalAffairsApi. The factory caches nothing, so each get call asks the Retrofit
 * provider and reaches the module again. create only wraps its two arguments in a new factory.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CardRechargePresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final CardRechargePresenterModule module;
  private final Provider<Retrofit> retrofitProvider;

  public CardRechargePresenterModule_ProvidePersonalAffairsApiFactory(CardRechargePresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public PersonalAffairsApi get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(CardRechargePresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new CardRechargePresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link CardRechargePresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(CardRechargePresenterModule instance, Retrofit retrofit) {
    // Skips the provider and the Preconditions.checkNotNull step done in get.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

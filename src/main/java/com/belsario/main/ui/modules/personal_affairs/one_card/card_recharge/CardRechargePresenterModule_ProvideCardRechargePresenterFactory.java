package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CardRechargePresenter through the module, pulling a PersonalAffairsApi and an
 * HttpManager from their providers on every get call.
 */
public final class CardRechargePresenterModule_ProvideCardRechargePresenterFactory implements Factory<CardRechargePresenter> {
  private final CardRechargePresenterModule module;
  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public CardRechargePresenterModule_ProvideCardRechargePresenterFactory(CardRechargePresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  public CardRechargePresenter get() {
    // Both providers are asked before the module runs; the message passed to Preconditions.checkNotNull states the
    // non-@Nullable rule for this binding.
    return Preconditions.checkNotNull(module.provideCardRechargePresenter(personalAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardRechargePresenter> create(CardRechargePresenterModule module, Provider<PersonalAffairsApi> personalAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new CardRechargePresenterModule_ProvideCardRechargePresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link CardRechargePresenterModule#provideCardRechargePresenter(PersonalAffairsApi, HttpManager)}. */
  public static CardRechargePresenter proxyProvideCardRechargePresenter(CardRechargePresenterModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
    // Calls the module directly with caller-supplied arguments, skipping the providers and the Preconditions.checkNotNull
    // step done in get.
    return instance.provideCardRechargePresenter(personalAffairsApi, httpManager);
  }
}

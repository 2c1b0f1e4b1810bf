/*
 * Fills the presenter field of a CardRechargeActivity from a provider. injectMembers rejects a
 * null activity, while the static injectPresenter does the same assignment with a caller-supplied
 * provider and no null check.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardRechargeActivity_MembersInjector implements MembersInjector<CardRechargeActivity> {
  private final Provider<CardRechargePresenter> presenterProvider;

  public CardRechargeActivity_MembersInjector(Provider<CardRechargePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardRechargeActivity> create(Provider<CardRechargePresenter> presenterProvider) {
    return new CardRechargeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardRechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider passed to create.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CardRechargeActivity instance, Provider<CardRechargePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Sets a SubscriptionCenterActivity's presenter field from a provider. injectMembers rejects a
 * null activity first, while the static injectPresenter assigns without that check.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionCenterActivity_MembersInjector
    implements MembersInjector<SubscriptionCenterActivity> {
  private final Provider<SubscriptionCenterPresenter> presenterProvider;

  public SubscriptionCenterActivity_MembersInjector(
      Provider<SubscriptionCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionCenterActivity> create(
      Provider<SubscriptionCenterPresenter> presenterProvider) {
    return new SubscriptionCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call; whether the result is a new presenter depends on
    // that provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SubscriptionCenterActivity instance, Provider<SubscriptionCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Sets the activity's presenter field from the provider given at creation. injectMembers rejects a
 * null activity before touching it. Each call asks the provider again, and with the component's
 * cached provider that yields the same presenter.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSubscriptionCenterActivity_MembersInjector
    implements MembersInjector<NewSubscriptionCenterActivity> {
  private final Provider<SubscriptionCenterPresenter> subscriptionCenterPresenterProvider;

  public NewSubscriptionCenterActivity_MembersInjector(
      Provider<SubscriptionCenterPresenter> subscriptionCenterPresenterProvider) {
    this.subscriptionCenterPresenterProvider = subscriptionCenterPresenterProvider;
  }

  public static MembersInjector<NewSubscriptionCenterActivity> create(
      Provider<SubscriptionCenterPresenter> subscriptionCenterPresenterProvider) {
    return new NewSubscriptionCenterActivity_MembersInjector(subscriptionCenterPresenterProvider);
  }

  @Override
  public void injectMembers(NewSubscriptionCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionCenterPresenter = subscriptionCenterPresenterProvider.get();
  }

  /**
   * Does the same assignment without the null check, so a null instance fails on the field write
   * instead of with the explicit message.
   */
  public static void injectSubscriptionCenterPresenter(
      NewSubscriptionCenterActivity instance,
      Provider<SubscriptionCenterPresenter> subscriptionCenterPresenterProvider) {
    instance.subscriptionCenterPresenter = subscriptionCenterPresenterProvider.get();
  }
}

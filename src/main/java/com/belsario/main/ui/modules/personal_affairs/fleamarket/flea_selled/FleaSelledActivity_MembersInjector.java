/*
 * Assigns the activity's presenter field from a provider; with the component's cached provider,
 * every activity injected by one component receives the same presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FleaSelledActivity_MembersInjector
    implements MembersInjector<FleaSelledActivity> {
  private final Provider<FleaSelledPresenter> presenterProvider;

  public FleaSelledActivity_MembersInjector(Provider<FleaSelledPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FleaSelledActivity> create(
      Provider<FleaSelledPresenter> presenterProvider) {
    return new FleaSelledActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FleaSelledActivity instance) {
    // Null instances are rejected here with a message, while injectPresenter below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each call, so a cached provider yields its single instance.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FleaSelledActivity instance, Provider<FleaSelledPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

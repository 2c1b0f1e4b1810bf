/*
 * Fills FleaSendActivity's presenter field from a provider; the component calls injectMembers, and
 * the static injectPresenter does the same assignment with a provider the caller supplies.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FleaSendActivity_MembersInjector
    implements MembersInjector<FleaSendActivity> {
  private final Provider<FleaSendPresenter> presenterProvider;

  public FleaSendActivity_MembersInjector(Provider<FleaSendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FleaSendActivity> create(
      Provider<FleaSendPresenter> presenterProvider) {
    return new FleaSendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FleaSendActivity instance) {
    // A null activity fails before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FleaSendActivity instance, Provider<FleaSendPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

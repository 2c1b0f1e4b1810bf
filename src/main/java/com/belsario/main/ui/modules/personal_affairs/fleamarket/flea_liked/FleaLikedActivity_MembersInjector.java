/*
 * Assigns the presenter field of FleaLikedActivity from a Provider of FleaLikedPresenter. Each
 * call to either injecting method asks the provider once.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FleaLikedActivity_MembersInjector implements MembersInjector<FleaLikedActivity> {
  private final Provider<FleaLikedPresenter> presenterProvider;

  public FleaLikedActivity_MembersInjector(Provider<FleaLikedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FleaLikedActivity> create(Provider<FleaLikedPresenter> presenterProvider) {
    return new FleaLikedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FleaLikedActivity instance) {
    // A null activity fails here with this message. The static injectPresenter has no such check,
    // so it fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FleaLikedActivity instance, Provider<FleaLikedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

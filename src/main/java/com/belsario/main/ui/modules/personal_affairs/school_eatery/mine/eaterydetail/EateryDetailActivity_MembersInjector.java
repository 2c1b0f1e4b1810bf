/*
 * Fills the presenter field of an EateryDetailActivity from a supplied provider. injectMembers
 * rejects a null activity first, while the static injectPresenter assigns the field without that
 * check.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EateryDetailActivity_MembersInjector
    implements MembersInjector<EateryDetailActivity> {
  private final Provider<EateryDetailPresenter> presenterProvider;

  public EateryDetailActivity_MembersInjector(Provider<EateryDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EateryDetailActivity> create(
      Provider<EateryDetailPresenter> presenterProvider) {
    return new EateryDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EateryDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A provider wrapped in DoubleCheck returns the same presenter on each call.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EateryDetailActivity instance, Provider<EateryDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

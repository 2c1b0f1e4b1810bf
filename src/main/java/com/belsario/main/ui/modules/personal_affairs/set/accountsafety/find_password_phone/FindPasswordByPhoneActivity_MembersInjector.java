/*
 * Sets the activity's presenter field from a presenter provider, either through an instance made
 * by create or through the static injectPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordByPhoneActivity_MembersInjector
    implements MembersInjector<FindPasswordByPhoneActivity> {
  private final Provider<FindPasswordByPhonePresenter> presenterProvider;

  public FindPasswordByPhoneActivity_MembersInjector(
      Provider<FindPasswordByPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPasswordByPhoneActivity> create(
      Provider<FindPasswordByPhonePresenter> presenterProvider) {
    return new FindPasswordByPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPasswordByPhoneActivity instance) {
    // A null target fails fast with NullPointerException, while injectPresenter below skips this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether instances repeat depends on that provider,
    // and the component passes a caching one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FindPasswordByPhoneActivity instance,
      Provider<FindPasswordByPhonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

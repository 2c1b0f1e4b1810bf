/*
 * Dagger members injector that fills AccountSafetyActivity.presenter with a value from the
 * presenter provider, either through injectMembers or through the static injectPresenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSafetyActivity_MembersInjector
    implements MembersInjector<AccountSafetyActivity> {
  private final Provider<AccountSafetyPresenter> presenterProvider;

  public AccountSafetyActivity_MembersInjector(Provider<AccountSafetyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountSafetyActivity> create(
      Provider<AccountSafetyPresenter> presenterProvider) {
    return new AccountSafetyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountSafetyActivity instance) {
    // A null instance is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, performs no null check on instance.
   */
  public static void injectPresenter(
      AccountSafetyActivity instance, Provider<AccountSafetyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

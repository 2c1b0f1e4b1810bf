/*
 * Fills the presenter field of a SettingActivity from a Provider. This happens either through an
 * injector instance or through the static helper, and each call asks the provider again.
 */
package com.belsario.main.ui.modules.personal_affairs.set;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector  implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> presenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Only this path rejects a null activity. The static injectPresenter below does no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SettingActivity instance, Provider<SettingPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}

/*
 * Assigns the activity's presenter field from the provider it holds; with the DoubleCheck provider
 * from the component, repeated injections receive the same presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindPhoneActivity_MembersInjector
    implements MembersInjector<UnbindPhoneActivity> {
  private final Provider<UnbindPhonePresenter> presenterProvider;

  public UnbindPhoneActivity_MembersInjector(
      Provider<UnbindPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnbindPhoneActivity> create(
      Provider<UnbindPhonePresenter> presenterProvider) {
    return new UnbindPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnbindPhoneActivity instance) {
    // A null activity fails here with an explicit message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant without the null check, so a null instance fails on the field assignment.
   */
  public static void injectPresenter(
      UnbindPhoneActivity instance, Provider<UnbindPhonePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Sets the activity's presenter field from a presenter provider; the component creates one of
 * these and calls injectMembers for each activity it injects.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPasswordByEmailActivity_MembersInjector
    implements MembersInjector<FindPasswordByEmailActivity> {
  private final Provider<FindPasswordByEmailPresenter> presenterProvider;

  public FindPasswordByEmailActivity_MembersInjector(
      Provider<FindPasswordByEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPasswordByEmailActivity> create(
      Provider<FindPasswordByEmailPresenter> presenterProvider) {
    return new FindPasswordByEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPasswordByEmailActivity instance) {
    // Rejects a null activity up front with a NullPointerException; the static injectPresenter
    // below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, and the shared instance comes from the
    // DoubleCheck-wrapped provider that the component passes in.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FindPasswordByEmailActivity instance,
      Provider<FindPasswordByEmailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

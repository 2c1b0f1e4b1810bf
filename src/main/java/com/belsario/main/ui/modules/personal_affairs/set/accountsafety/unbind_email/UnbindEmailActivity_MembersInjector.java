/*
 * Fills the presenter field of an UnbindEmailActivity from a provider. The component obtains one
 * through create and calls injectMembers from its inject method.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnbindEmailActivity_MembersInjector
    implements MembersInjector<UnbindEmailActivity> {
  private final Provider<UnbindEmailPresenter> presenterProvider;

  public UnbindEmailActivity_MembersInjector(Provider<UnbindEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnbindEmailActivity> create(
      Provider<UnbindEmailPresenter> presenterProvider) {
    return new UnbindEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnbindEmailActivity instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      UnbindEmailActivity instance, Provider<UnbindEmailPresenter> presenterProvider) {
    // This static variant makes the same assignment without the null check.
    instance.presenter = presenterProvider.get();
  }
}

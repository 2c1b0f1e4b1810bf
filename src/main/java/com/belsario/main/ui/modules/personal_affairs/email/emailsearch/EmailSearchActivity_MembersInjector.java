/*
 * Sets an EmailSearchActivity's presenter field from a provider. injectMembers rejects a null
 * activity, while the static injectPresenter skips that check.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSearchActivity_MembersInjector
    implements MembersInjector<EmailSearchActivity> {
  private final Provider<EmailSearchPresenter> presenterProvider;

  public EmailSearchActivity_MembersInjector(Provider<EmailSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailSearchActivity> create(
      Provider<EmailSearchPresenter> presenterProvider) {
    return new EmailSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call; with the DoubleCheck provider from
    // DaggerEmailSearchComponent, that returns the same presenter each time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EmailSearchActivity instance, Provider<EmailSearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

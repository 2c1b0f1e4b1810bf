/*
 * Sets an EmailBindActivity's presenter field from a provider. injectMembers rejects a null
 * activity first, while the static injectPresenter makes the same assignment without that check.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailBindActivity_MembersInjector
    implements MembersInjector<EmailBindActivity> {
  private final Provider<EmailBindPresenter> presenterProvider;

  public EmailBindActivity_MembersInjector(Provider<EmailBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailBindActivity> create(
      Provider<EmailBindPresenter> presenterProvider) {
    return new EmailBindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailBindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's DoubleCheck provider, repeated injections set the same presenter
    // instance.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EmailBindActivity instance, Provider<EmailBindPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

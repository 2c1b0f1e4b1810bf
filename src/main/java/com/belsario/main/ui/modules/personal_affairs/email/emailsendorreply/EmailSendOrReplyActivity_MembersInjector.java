/*
 * Members injector that fills EmailSendOrReplyActivity's package-visible presenter field from a
 * presenter provider. create builds it for the component, and injectPresenter makes the same
 * assignment without the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailSendOrReplyActivity_MembersInjector implements MembersInjector<EmailSendOrReplyActivity> {
  private final Provider<EmailSendOrReplyPresenter> presenterProvider;

  public EmailSendOrReplyActivity_MembersInjector(
      Provider<EmailSendOrReplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailSendOrReplyActivity> create(
      Provider<EmailSendOrReplyPresenter> presenterProvider) {
    return new EmailSendOrReplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailSendOrReplyActivity instance) {
    // A null activity fails at once rather than on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EmailSendOrReplyActivity instance, Provider<EmailSendOrReplyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Assigns NoteLabelActivity's presenter field from a presenter provider. The instance method
 * rejects a null activity, while the static variant assigns the field directly from a supplied
 * provider.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteLabelActivity_MembersInjector implements MembersInjector<NoteLabelActivity> {
  private final Provider<NoteLabelPresenter> presenterProvider;

  public NoteLabelActivity_MembersInjector(Provider<NoteLabelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoteLabelActivity> create(
      Provider<NoteLabelPresenter> presenterProvider) {
    return new NoteLabelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoteLabelActivity instance) {
    // Failing here gives a clear message before the provider is consulted, so no presenter is
    // created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NoteLabelActivity instance, Provider<NoteLabelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

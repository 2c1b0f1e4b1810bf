/*
 * Sets the presenter field of an EditNoteLabelActivity from a Provider. injectMembers rejects a
 * null activity with NullPointerException, while the static injectPresenter does the same
 * assignment without that check.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNoteLabelActivity_MembersInjector implements MembersInjector<EditNoteLabelActivity> {
  private final Provider<EditNoteLabelPresenter> presenterProvider;

  public EditNoteLabelActivity_MembersInjector(Provider<EditNoteLabelPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditNoteLabelActivity> create(Provider<EditNoteLabelPresenter> presenterProvider) {
    return new EditNoteLabelActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditNoteLabelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches from the provider, so whether activities share a presenter depends on the
    // provider given; the component passes a caching one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EditNoteLabelActivity instance, Provider<EditNoteLabelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

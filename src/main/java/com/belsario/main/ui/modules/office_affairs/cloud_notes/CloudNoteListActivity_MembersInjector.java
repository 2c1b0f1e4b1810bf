/*
 * Dagger member injector for the note list screen. It sets the activity's presenter field from a
 * provider, which is why that field cannot be private.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudNoteListActivity_MembersInjector
    implements MembersInjector<CloudNoteListActivity> {
  private final Provider<CloudNoteListPresenter> presenterProvider;

  public CloudNoteListActivity_MembersInjector(Provider<CloudNoteListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CloudNoteListActivity> create(
      Provider<CloudNoteListPresenter> presenterProvider) {
    return new CloudNoteListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CloudNoteListActivity instance) {
    // A null activity fails at once with a clear message rather than later, at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the field alone, without the null check that injectMembers makes.
   */
  public static void injectPresenter(
      CloudNoteListActivity instance, Provider<CloudNoteListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

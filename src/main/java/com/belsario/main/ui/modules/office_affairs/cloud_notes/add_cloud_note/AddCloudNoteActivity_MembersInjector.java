/*
 * Assigns the presenter field of an AddCloudNoteActivity from a Provider, either through the
 * MembersInjector interface or through the static injectPresenter helper. Each call asks the
 * provider once, so whether a new presenter is built depends on the provider given.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCloudNoteActivity_MembersInjector
    implements MembersInjector<AddCloudNoteActivity> {
  private final Provider<AddCloudNotePresenter> presenterProvider;

  public AddCloudNoteActivity_MembersInjector(Provider<AddCloudNotePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCloudNoteActivity> create(
      Provider<AddCloudNotePresenter> presenterProvider) {
    return new AddCloudNoteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCloudNoteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Uses the provider passed in, not the stored one, so the caller chooses where the presenter
   * comes from.
   */
  public static void injectPresenter(
      AddCloudNoteActivity instance, Provider<AddCloudNotePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

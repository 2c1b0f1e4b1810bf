/*
 * Assigns a NoteDetailPresenter from a provider to the presenter field of a NoteDetailActivity.
 * injectMembers throws NullPointerException for a null activity, and the static injectPresenter
 * does the same assignment without that check.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailActivity_MembersInjector implements MembersInjector<NoteDetailActivity> {
  private final Provider<NoteDetailPresenter> presenterProvider;

  public NoteDetailActivity_MembersInjector(Provider<NoteDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoteDetailActivity> create(Provider<NoteDetailPresenter> presenterProvider) {
    return new NoteDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoteDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call does a fresh get; reuse across calls comes only from the provider passed in, which
    // the component makes caching.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NoteDetailActivity instance, Provider<NoteDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

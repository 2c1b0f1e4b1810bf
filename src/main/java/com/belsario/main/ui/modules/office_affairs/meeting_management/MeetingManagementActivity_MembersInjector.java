/*
 * Sets the presenter field of a MeetingManagementActivity from a presenter provider. The component
 * creates one injector through create and calls injectMembers; injectPresenter does the same
 * assignment with a provider supplied by the caller.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingManagementActivity_MembersInjector
    implements MembersInjector<MeetingManagementActivity> {
  private final Provider<MeetingManagementPresenter> presenterProvider;

  public MeetingManagementActivity_MembersInjector(
      Provider<MeetingManagementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingManagementActivity> create(
      Provider<MeetingManagementPresenter> presenterProvider) {
    return new MeetingManagementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetingManagementActivity instance) {
    // A null activity fails here with an explicit message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider on each call, so no injector instance is needed.
   */
  public static void injectPresenter(
      MeetingManagementActivity instance, Provider<MeetingManagementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

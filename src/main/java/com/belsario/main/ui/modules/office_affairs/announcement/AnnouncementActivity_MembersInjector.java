/*
 * Injects an AnnouncementPresenter into an AnnouncementActivity's presenter field. The provider is
 * read each time injectMembers or the static injectPresenter runs.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementActivity_MembersInjector implements MembersInjector<AnnouncementActivity> {
  private final Provider<AnnouncementPresenter> presenterProvider;

  public AnnouncementActivity_MembersInjector(Provider<AnnouncementPresenter> presenterProvider) {
    
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnouncementActivity> create(Provider<AnnouncementPresenter> presenterProvider) {
    return new AnnouncementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementActivity instance) {
    // Only injectMembers guards against a null activity; injectPresenter reaches the field write
    // directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static entry point that sets the field from a provider supplied by the caller.
   */
  public static void injectPresenter(AnnouncementActivity instance, Provider<AnnouncementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the presenter field of a PersonalFilesActivity from a provider;
 * DaggerPersonalFilesComponent builds one of these through create() using its cached presenter
 * provider.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFilesActivity_MembersInjector
    implements MembersInjector<PersonalFilesActivity> {
  private final Provider<PersonalFilesPresenter> presenterProvider;

  public PersonalFilesActivity_MembersInjector(Provider<PersonalFilesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalFilesActivity> create(
      Provider<PersonalFilesPresenter> presenterProvider) {
    return new PersonalFilesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalFilesActivity instance) {
    // A null activity fails here with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check, so a null instance throws on the field write.
   */
  public static void injectPresenter(
      PersonalFilesActivity instance, Provider<PersonalFilesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

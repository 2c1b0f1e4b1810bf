/*
 * Assigns SchoolMapActivity's presenter field from a provider, which is how the component fills it
 * in.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolMapActivity_MembersInjector
    implements MembersInjector<SchoolMapActivity> {
  private final Provider<SchoolMapPresenter> presenterProvider;

  public SchoolMapActivity_MembersInjector(Provider<SchoolMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchoolMapActivity> create(
      Provider<SchoolMapPresenter> presenterProvider) {
    return new SchoolMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchoolMapActivity instance) {
    // A null activity is rejected up front with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant skips the null check, so a null instance fails only on the field write.
   */
  public static void injectPresenter(
      SchoolMapActivity instance, Provider<SchoolMapPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

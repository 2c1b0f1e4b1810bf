/*
 * Fills MyReleasedActivity's presenter field from a provider. DaggerMyReleasedComponent creates it
 * with its memoized presenter provider, so every activity that one component injects receives the
 * same presenter.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReleasedActivity_MembersInjector implements MembersInjector<MyReleasedActivity> {
  private final Provider<MyReleasedPresenter> presenterProvider;

  public MyReleasedActivity_MembersInjector(Provider<MyReleasedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyReleasedActivity> create(Provider<MyReleasedPresenter> presenterProvider) {
      return new MyReleasedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyReleasedActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form with no null check; a null instance fails on the field write.
   */
  public static void injectPresenter(MyReleasedActivity instance, Provider<MyReleasedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

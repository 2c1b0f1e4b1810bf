/*
 * Fills the activity's presenter field from a provider. injectMembers() rejects a null activity
 * with a NullPointerException, while the static injectPresenter() makes the same assignment
 * without that check.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_released_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MyReleasedDetailActivity_MembersInjector implements MembersInjector<MyReleasedDetailActivity> {
  /**
   * Held rather than resolved, so the presenter is fetched only when injection runs.
   */
  private final Provider<MyReleasedDetailPresenter> presenterProvider;

  public MyReleasedDetailActivity_MembersInjector(
          Provider<MyReleasedDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyReleasedDetailActivity> create(
          Provider<MyReleasedDetailPresenter> presenterProvider) {
    return new MyReleasedDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyReleasedDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so the activity's presenter field must stay visible to this package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
          MyReleasedDetailActivity instance, Provider<MyReleasedDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

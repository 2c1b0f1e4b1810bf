/*
 * Writes RoomListActivity's presenter field from a provider; injectMembers rejects a null
 * activity, while the static injectPresenter writes the field without that check.
 */
package com.belsario.main.ui.modules.live.roomlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomListActivity_MembersInjector implements MembersInjector<RoomListActivity> {
  private final Provider<RoomListPresenter> presenterProvider;

  public RoomListActivity_MembersInjector(Provider<RoomListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomListActivity> create(
      Provider<RoomListPresenter> presenterProvider) {
    return new RoomListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call; the component's DoubleCheck provider returns the same
    // presenter every time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RoomListActivity instance, Provider<RoomListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

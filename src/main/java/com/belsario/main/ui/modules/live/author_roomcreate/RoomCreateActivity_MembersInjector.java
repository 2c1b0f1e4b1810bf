/*
 * Sets RoomCreateActivity's presenter field from a provider. injectMembers does this with a null
 * guard, and the static injectPresenter does the same assignment without one.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomCreateActivity_MembersInjector implements MembersInjector<RoomCreateActivity> {
  private final Provider<RoomCreatePresenter> presenterProvider;

  public RoomCreateActivity_MembersInjector(Provider<RoomCreatePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoomCreateActivity> create(Provider<RoomCreatePresenter> presenterProvider) {  
      return new RoomCreateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomCreateActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. With the cached provider that DaggerRoomCreateComponent
    // passes in, this returns the same presenter every time.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RoomCreateActivity instance, Provider<RoomCreatePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}

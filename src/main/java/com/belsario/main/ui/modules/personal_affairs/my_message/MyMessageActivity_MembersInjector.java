/*
 * Sets the presenter field of a MyMessageActivity from a provider; with the component's cached
 * provider, every activity gets the same presenter instance.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageActivity_MembersInjector
    implements MembersInjector<MyMessageActivity> {
  private final Provider<MyMessagePresenter> presenterProvider;

  public MyMessageActivity_MembersInjector(Provider<MyMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyMessageActivity> create(
      Provider<MyMessagePresenter> presenterProvider) {
    return new MyMessageActivity_MembersInjector(presenterProvider);
  }
  @Override
  public void injectMembers(MyMessageActivity instance) {
    // Fails fast with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider per call and skips the null check on instance.
   */
  public static void injectPresenter(
      MyMessageActivity instance, Provider<MyMessagePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Sets the presenter field of a DigitalFileActivity from a presenter provider. injectMembers
 * rejects a null activity, and the static injectPresenter does the same assignment without that
 * check.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalFileActivity_MembersInjector implements MembersInjector<DigitalFileActivity> {
  private final Provider<DigitalFilePresenter> presenterProvider;
  
  public DigitalFileActivity_MembersInjector(Provider<DigitalFilePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DigitalFileActivity> create(Provider<DigitalFilePresenter> presenterProvider) {
    return new DigitalFileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DigitalFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each call, and with the component's DoubleCheck-wrapped provider
    // it returns the same presenter every time.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(DigitalFileActivity instance, Provider<DigitalFilePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
  
}

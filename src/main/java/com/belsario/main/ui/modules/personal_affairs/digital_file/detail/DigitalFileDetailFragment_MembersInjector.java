/*
 * Sets the presenter field of a DigitalFileDetailFragment from a presenter provider. injectMembers
 * rejects a null fragment with NullPointerException, while the static injectPresenter assigns
 * without checking.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalFileDetailFragment_MembersInjector implements MembersInjector<DigitalFileDetailFragment> {
  private final Provider<DigitalFileDetailPresenter> presenterProvider;
  
  public DigitalFileDetailFragment_MembersInjector(Provider<DigitalFileDetailPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DigitalFileDetailFragment> create(Provider<DigitalFileDetailPresenter> presenterProvider) {
    return new DigitalFileDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DigitalFileDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, and with the component's DoubleCheck provider
    // every fragment injected through that component gets the same presenter.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(DigitalFileDetailFragment instance, Provider<DigitalFileDetailPresenter> presenterProvider) {
    // With no null check, a null fragment fails here when the field is assigned.
    instance.presenter = presenterProvider.get();
  }
  
}

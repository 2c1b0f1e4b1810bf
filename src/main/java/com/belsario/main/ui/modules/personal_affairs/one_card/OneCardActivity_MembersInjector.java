/*
 * Assigns an OneCardActivity's presenter field from a Provider. injectMembers rejects a null
 * activity, and the static injectPresenter does the same assignment without that check.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OneCardActivity_MembersInjector implements MembersInjector<OneCardActivity> {
  private final Provider<OneCardPresenter> presenterProvider;
  
  public OneCardActivity_MembersInjector(Provider<OneCardPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<OneCardActivity> create(Provider<OneCardPresenter> presenterProvider) {      
    return new OneCardActivity_MembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(OneCardActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This calls get on every injection, so whether activities share a presenter depends on the
    // provider; DaggerOneCardComponent passes a memoizing one.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(OneCardActivity instance, Provider<OneCardPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}

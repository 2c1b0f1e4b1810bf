/*
 * Sets the presenter field on a ContactsDetailActivity from a Provider. An instance keeps one
 * provider for repeated injections, while the static injectPresenter does the same with a provider
 * given per call.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsDetailActivity_MembersInjector implements MembersInjector<ContactsDetailActivity> {
  private final Provider<ContactsDetailPresenter> presenterProvider;

  public ContactsDetailActivity_MembersInjector(Provider<ContactsDetailPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsDetailActivity> create(Provider<ContactsDetailPresenter> presenterProvider) {  
      return new ContactsDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactsDetailActivity instance) {  
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from provider.get(), so whether activities share a presenter
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ContactsDetailActivity instance, Provider<ContactsDetailPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}

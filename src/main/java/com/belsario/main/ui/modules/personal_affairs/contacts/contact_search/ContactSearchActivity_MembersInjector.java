/*
 * Fills the activity's package-private presenter field from a provider;
 * DaggerContactSearchComponent runs this when inject is called. Each call reads the provider
 * again, and the component passes a scoped provider, so every injection of one component gets the
 * same presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSearchActivity_MembersInjector
    implements MembersInjector<ContactSearchActivity> {
  private final Provider<ContactSearchPresenter> presenterProvider;

  public ContactSearchActivity_MembersInjector(Provider<ContactSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactSearchActivity> create(
      Provider<ContactSearchPresenter> presenterProvider) {
    return new ContactSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check on instance, so a null activity fails only at
   * the field assignment.
   */
  public static void injectPresenter(
      ContactSearchActivity instance, Provider<ContactSearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

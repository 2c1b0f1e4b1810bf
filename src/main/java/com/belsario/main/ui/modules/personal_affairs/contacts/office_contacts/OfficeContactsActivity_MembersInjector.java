/*
 * Assigns an activity's presenter field from a provider. The component gets an instance through
 * create and calls injectMembers, which rejects a null activity. injectPresenter makes the same
 * assignment for a caller that passes its own provider, without that null check.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeContactsActivity_MembersInjector implements MembersInjector<OfficeContactsActivity> {
  private final Provider<OfficeContactsPresenter> presenterProvider;

  public OfficeContactsActivity_MembersInjector(Provider<OfficeContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfficeContactsActivity> create(Provider<OfficeContactsPresenter> presenterProvider) {
    return new OfficeContactsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfficeContactsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether two activities share a presenter depends on the
    // provider passed to create.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(OfficeContactsActivity instance, Provider<OfficeContactsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

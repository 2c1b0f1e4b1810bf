/*
 * Fills the fragment's package-visible presenter field from a Provider, either through
 * injectMembers on an instance or through the static injectPresenter helper.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationContactsFragment_MembersInjector
    implements MembersInjector<OrganizationContactsFragment> {
  private final Provider<OrganizationContactPresenter> presenterProvider;

  public OrganizationContactsFragment_MembersInjector(
      Provider<OrganizationContactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationContactsFragment> create(
      Provider<OrganizationContactPresenter> presenterProvider) {
    return new OrganizationContactsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationContactsFragment instance) {
    // A null instance fails at once with an explicit message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether the presenter is fresh or shared
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OrganizationContactsFragment instance,
      Provider<OrganizationContactPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

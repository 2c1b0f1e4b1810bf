/*
 * Sets an AddAddressActivity's presenter field from a presenter provider. injectMembers rejects a
 * null activity first, while the static injectPresenter has no such check.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivity_MembersInjector
        implements MembersInjector<AddAddressActivity> {
  private final Provider<AddAddressPresenter> presenterProvider;

  public AddAddressActivity_MembersInjector(Provider<AddAddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<AddAddressPresenter> presenterProvider) {
    return new AddAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection. Whether activities share a presenter depends on the provider
    // passed to create, such as a caching DoubleCheck one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddAddressActivity instance, Provider<AddAddressPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

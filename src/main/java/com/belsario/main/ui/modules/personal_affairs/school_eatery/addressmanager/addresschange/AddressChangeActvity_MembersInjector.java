/*
 * Fills the presenter field of an AddressChangeActvity from a provider, taking a new value from
 * the provider on every injection and writing the field directly.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addresschange;

import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressChangeActvity_MembersInjector implements MembersInjector<AddressChangeActvity> {
  private final Provider<AddressManagerPresenter> presenterProvider;

  public AddressChangeActvity_MembersInjector(Provider<AddressManagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressChangeActvity> create(
      Provider<AddressManagerPresenter> presenterProvider) {
    return new AddressChangeActvity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressChangeActvity instance) {
    // A null instance is rejected before the field write, so the error names the cause instead of
    // failing on the assignment itself.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant has no null check, so a null instance fails on the field write.
   */
  public static void injectPresenter(
      AddressChangeActvity instance, Provider<AddressManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

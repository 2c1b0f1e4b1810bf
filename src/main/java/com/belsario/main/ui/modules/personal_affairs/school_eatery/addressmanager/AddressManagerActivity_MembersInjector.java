/*
 * Fills the presenter field of an AddressManagerActivity from a Provider. The field is
 * package-private, so it can be assigned directly from here.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector
    implements MembersInjector<AddressManagerActivity> {
  private final Provider<AddressManagerPresenter> presenterProvider;

  public AddressManagerActivity_MembersInjector(
      Provider<AddressManagerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressManagerActivity> create(
      Provider<AddressManagerPresenter> presenterProvider) {
    return new AddressManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressManagerActivity instance) {
    if (instance == null) {
      // A null target fails here with a clear message, before the field write is attempted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that works without an injector instance. It does no null check on the activity.
   */
  public static void injectPresenter(
      AddressManagerActivity instance, Provider<AddressManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

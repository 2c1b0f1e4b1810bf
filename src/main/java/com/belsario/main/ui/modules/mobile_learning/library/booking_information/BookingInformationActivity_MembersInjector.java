/*
 * Assigns a BookingInformationActivity's presenter field from the provider held since
 * construction. The component calls injectMembers for every inject request, so the activity gets
 * whatever that provider returns; a DoubleCheck-wrapped provider gives one instance per component.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingInformationActivity_MembersInjector implements MembersInjector<BookingInformationActivity> {
  private final Provider<BookingInformationPresenter> presenterProvider;

  public BookingInformationActivity_MembersInjector(Provider<BookingInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookingInformationActivity> create(Provider<BookingInformationPresenter> presenterProvider) {
    return new BookingInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookingInformationActivity instance) {
    // A null activity is rejected here, before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form has no null check: under Java's assignment rules, get() runs first and the
   * NullPointerException comes afterwards.
   */
  public static void injectPresenter(BookingInformationActivity instance, Provider<BookingInformationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

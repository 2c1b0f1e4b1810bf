/*
 * Assigns an ArrearsInformationActivity's presenter field from the provider held since
 * construction. The component calls injectMembers on each inject request, so the activity receives
 * whatever that provider returns; when the provider is DoubleCheck-wrapped, that is one instance
 * shared per component.
 */
package com.belsario.main.ui.modules.mobile_learning.library.arrears_information;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrearsInformationActivity_MembersInjector implements MembersInjector<ArrearsInformationActivity> {
  private final Provider<ArrearsInformationPresenter> presenterProvider;

  public ArrearsInformationActivity_MembersInjector(Provider<ArrearsInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArrearsInformationActivity> create(Provider<ArrearsInformationPresenter> presenterProvider) {
    return new ArrearsInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArrearsInformationActivity instance) {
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
  public static void injectPresenter(ArrearsInformationActivity instance, Provider<ArrearsInformationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

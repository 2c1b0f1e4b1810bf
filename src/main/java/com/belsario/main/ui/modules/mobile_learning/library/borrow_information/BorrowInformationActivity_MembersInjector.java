/*
 * Fills the activity's presenter field from a Provider of BorrowInformationPresenter. The
 * component builds one injector with its presenter provider and calls injectMembers for each
 * activity it injects.
 */
package com.belsario.main.ui.modules.mobile_learning.library.borrow_information;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowInformationActivity_MembersInjector implements MembersInjector<BorrowInformationActivity> {
  private final Provider<BorrowInformationPresenter> presenterProvider;
  
  public BorrowInformationActivity_MembersInjector(Provider<BorrowInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<BorrowInformationActivity> create(Provider<BorrowInformationPresenter> provider) {
    return new BorrowInformationActivity_MembersInjector(provider);
  }
  
  /**
   * Static variant for a caller that holds its own provider; it skips the null check, so a null
   * activity fails with a plain NullPointerException on the field write.
   */
  public static void injectPresenter(BorrowInformationActivity activity, Provider<BorrowInformationPresenter> provider) {
    activity.presenter = provider.get();
  }
  
  public void injectMembers(BorrowInformationActivity activity) {
    if (activity == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // The provider is asked on every call; the component passes a DoubleCheck-wrapped provider, so
    // repeated injections get one presenter.
    activity.presenter = this.presenterProvider.get();
  }
}

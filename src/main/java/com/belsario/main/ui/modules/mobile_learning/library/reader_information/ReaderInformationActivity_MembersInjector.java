/*
 * Assigns the activity's presenter field from a Provider of ReaderInformationPresenter; the
 * component creates one injector with its cached presenter provider and routes each inject call
 * here.
 */
package com.belsario.main.ui.modules.mobile_learning.library.reader_information;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReaderInformationActivity_MembersInjector implements MembersInjector<ReaderInformationActivity> {
  private final Provider<ReaderInformationPresenter> presenterProvider;
  
  public ReaderInformationActivity_MembersInjector(Provider<ReaderInformationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<ReaderInformationActivity> create(Provider<ReaderInformationPresenter> provider) {
    return new ReaderInformationActivity_MembersInjector(provider);
  }
  
  /**
   * Static form taking its own provider; with no null check, a null activity fails with a bare
   * NullPointerException at the assignment.
   */
  public static void injectPresenter(ReaderInformationActivity activity, Provider<ReaderInformationPresenter> provider) {
    activity.presenter = provider.get();
  }
  
  public void injectMembers(ReaderInformationActivity activity) {
    if (activity == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // Asks the provider each time; the DoubleCheck-wrapped provider from the component returns one
    // presenter across calls.
    activity.presenter = this.presenterProvider.get();
  }
}

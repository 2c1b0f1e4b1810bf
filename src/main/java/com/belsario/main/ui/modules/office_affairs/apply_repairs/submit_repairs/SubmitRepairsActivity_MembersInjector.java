/*
 * Dagger members injector that sets SubmitRepairsActivity's submitRepairsPresenter field from a
 * provider; the provider it is given decides whether the instance is shared.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitRepairsActivity_MembersInjector implements MembersInjector<SubmitRepairsActivity> {
  private final Provider<SubmitRepairsPresenter> submitRepairsPresenterProvider;

  public SubmitRepairsActivity_MembersInjector(
      Provider<SubmitRepairsPresenter> submitRepairsPresenterProvider) {  
    this.submitRepairsPresenterProvider = submitRepairsPresenterProvider;
  }

  public static MembersInjector<SubmitRepairsActivity> create(
      Provider<SubmitRepairsPresenter> submitRepairsPresenterProvider) {  
    return new SubmitRepairsActivity_MembersInjector(submitRepairsPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitRepairsActivity instance) {  
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.submitRepairsPresenter = submitRepairsPresenterProvider.get();
  }

  public static void injectSubmitRepairsPresenter(
      SubmitRepairsActivity instance,
      Provider<SubmitRepairsPresenter> submitRepairsPresenterProvider) {  
    // Static variant that assigns the field directly, with no null check on the activity.
    instance.submitRepairsPresenter = submitRepairsPresenterProvider.get();
  }
}

/*
 * Injects the flea-sort presenter into FleaSortActivity by assigning mFleaSortPresenter from the
 * provider it was created with.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FleaSortActivity_MembersInjector implements MembersInjector<FleaSortActivity> {
  private final Provider<FleaSortPresenter> mFleaSortPresenterProvider;

  public FleaSortActivity_MembersInjector(Provider<FleaSortPresenter> mFleaSortPresenterProvider) {  
    this.mFleaSortPresenterProvider = mFleaSortPresenterProvider;
  }

  public static MembersInjector<FleaSortActivity> create(Provider<FleaSortPresenter> mFleaSortPresenterProvider) {  
      return new FleaSortActivity_MembersInjector(mFleaSortPresenterProvider);
  }

  @Override
  public void injectMembers(FleaSortActivity instance) {  
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFleaSortPresenter = mFleaSortPresenterProvider.get();
  }

  /**
   * Static variant for single-field injection; unlike injectMembers it does no null check on the
   * instance.
   */
  public static void injectMFleaSortPresenter(FleaSortActivity instance, Provider<FleaSortPresenter> mFleaSortPresenterProvider) {  
    instance.mFleaSortPresenter = mFleaSortPresenterProvider.get();
  }
}

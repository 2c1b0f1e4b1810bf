/*
 * Injects the presenter into MyInterestCircleFragment's mPresenter field, asking the given
 * provider on each call.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class MyInterestCircleFragment_MembersInjector
    implements MembersInjector<MyInterestCircleFragment> {
  private final Provider<MyInterestCirclePresenter> mPresenterProvider;

  public MyInterestCircleFragment_MembersInjector(
      Provider<MyInterestCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInterestCircleFragment> create(
      Provider<MyInterestCirclePresenter> mPresenterProvider) {
    return new MyInterestCircleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInterestCircleFragment instance) {
    // A null fragment fails here with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but with no null check, so a null instance fails on the field
   * write.
   */
  public static void injectMPresenter(
      MyInterestCircleFragment instance, Provider<MyInterestCirclePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Assigns a WholeInterestCirclePresenter from its provider into a fragment's presenter field; the
 * component calls injectMembers for each fragment it injects.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WholeInterestCircleFragment_MembersInjector implements MembersInjector<WholeInterestCircleFragment> {
  private final Provider<WholeInterestCirclePresenter> mPresenterProvider;

  public WholeInterestCircleFragment_MembersInjector(Provider<WholeInterestCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WholeInterestCircleFragment> create(Provider<WholeInterestCirclePresenter> mPresenterProvider) {
    return new WholeInterestCircleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WholeInterestCircleFragment instance) {
    // A null fragment fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for when only a provider is at hand; it skips the null check.
   */
  public static void injectMPresenter(WholeInterestCircleFragment instance, Provider<WholeInterestCirclePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

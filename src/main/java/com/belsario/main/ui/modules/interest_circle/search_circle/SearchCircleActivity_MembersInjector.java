/*
 * Fills SearchCircleActivity's presenter field from a provider. injectMembers checks the target,
 * then assigns mPresenter directly, which works because the field is package-visible and both
 * classes share this package.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCircleActivity_MembersInjector
    implements MembersInjector<SearchCircleActivity> {
  private final Provider<SearchCirclePresenter> mPresenterProvider;

  public SearchCircleActivity_MembersInjector(Provider<SearchCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchCircleActivity> create(
      Provider<SearchCirclePresenter> mPresenterProvider) {
    return new SearchCircleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchCircleActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SearchCircleActivity instance, Provider<SearchCirclePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

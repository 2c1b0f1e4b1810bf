/*
 * Sets the activity's mPresenter field from a presenter provider. The component uses
 * injectMembers; the static injectMPresenter does the same assignment for a given instance and
 * provider.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchServiceActivity_MembersInjector
    implements MembersInjector<SearchServiceActivity> {
  private final Provider<SearchServicePresenter> mPresenterProvider;

  public SearchServiceActivity_MembersInjector(
      Provider<SearchServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchServiceActivity> create(
      Provider<SearchServicePresenter> mPresenterProvider) {
    return new SearchServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchServiceActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SearchServiceActivity instance, Provider<SearchServicePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Sets the injected presenter field on SportEvaluationListActivity from a provider. The component
 * calls injectMembers once for each activity instance.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportEvaluationListActivity_MembersInjector
    implements MembersInjector<SportEvaluationListActivity> {
  private final Provider<SportEvaluationListPresenter> mPresenterProvider;

  public SportEvaluationListActivity_MembersInjector(
      Provider<SportEvaluationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SportEvaluationListActivity> create(
      Provider<SportEvaluationListPresenter> mPresenterProvider) {
    return new SportEvaluationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SportEvaluationListActivity instance) {
    // A null activity fails at once with an explicit message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the DoubleCheck provider from the component, every call returns the same cached
    // presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      SportEvaluationListActivity instance,
      Provider<SportEvaluationListPresenter> mPresenterProvider) {
    // Static variant that sets only the presenter field, without the null check.
    instance.mPresenter = mPresenterProvider.get();
  }
}

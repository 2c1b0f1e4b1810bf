/*
 * Sets the activity's package-private mPresenter field from the presenter provider. With the
 * scoped provider from the component, repeated injections through one component reuse one
 * presenter.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationScoreActivity_MembersInjector
    implements MembersInjector<EvaluationScoreActivity> {
  private final Provider<EvaluationScorePresenter> mPresenterProvider;

  public EvaluationScoreActivity_MembersInjector(
      Provider<EvaluationScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluationScoreActivity> create(
      Provider<EvaluationScorePresenter> mPresenterProvider) {
    return new EvaluationScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationScoreActivity instance) {
    // A null activity fails with NullPointerException before the provider is touched, so no
    // presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static variant that skips the null check and takes the provider on each call.
   */
  public static void injectMPresenter(
      EvaluationScoreActivity instance, Provider<EvaluationScorePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

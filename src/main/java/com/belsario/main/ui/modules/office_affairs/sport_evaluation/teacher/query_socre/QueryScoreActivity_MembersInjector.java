/*
 * Sets the mPresenter field of a QueryScoreActivity from a presenter provider; injectMembers
 * rejects a null activity with NullPointerException, while the static injectMPresenter skips that
 * check. In DaggerQueryScoreComponent the provider given here is the DoubleCheck-wrapped one.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryScoreActivity_MembersInjector implements MembersInjector<QueryScoreActivity> {
  private final Provider<QueryScorePresenter> mPresenterProvider;

  public QueryScoreActivity_MembersInjector(Provider<QueryScorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QueryScoreActivity> create(Provider<QueryScorePresenter> mPresenterProvider) {
    return new QueryScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QueryScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call pulls from the provider, so whether the presenter is shared depends on the
    // provider passed to create.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(QueryScoreActivity instance, Provider<QueryScorePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

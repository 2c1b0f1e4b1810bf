/*
 * Sets the activity's mPresenter field from a presenter provider. injectMembers throws
 * NullPointerException for a null activity. The static injectMPresenter makes the same assignment
 * without that check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VotePersonDetailActivity_MembersInjector
    implements MembersInjector<VotePersonDetailActivity> {
  private final Provider<VotePersonDetailPresenter> mPresenterProvider;

  public VotePersonDetailActivity_MembersInjector(
      Provider<VotePersonDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VotePersonDetailActivity> create(
      Provider<VotePersonDetailPresenter> mPresenterProvider) {
    return new VotePersonDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VotePersonDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call. With the DoubleCheck provider from the component, each call
    // returns the same cached presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VotePersonDetailActivity instance, Provider<VotePersonDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

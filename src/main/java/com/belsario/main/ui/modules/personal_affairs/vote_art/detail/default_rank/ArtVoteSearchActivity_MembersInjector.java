/*
 * Fills the mPresenter field of an ArtVoteSearchActivity from a presenter provider; it writes the
 * field directly, so it must sit in the same package as the activity.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtVoteSearchActivity_MembersInjector
    implements MembersInjector<ArtVoteSearchActivity> {
  private final Provider<DefaultRankPresenter> mPresenterProvider;

  public ArtVoteSearchActivity_MembersInjector(
      Provider<DefaultRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtVoteSearchActivity> create(
      Provider<DefaultRankPresenter> mPresenterProvider) {
    return new ArtVoteSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtVoteSearchActivity instance) {
    // A null target is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ArtVoteSearchActivity instance, Provider<DefaultRankPresenter> mPresenterProvider) {
    // Unlike injectMembers, this static variant does no null check on the target.
    instance.mPresenter = mPresenterProvider.get();
  }
}

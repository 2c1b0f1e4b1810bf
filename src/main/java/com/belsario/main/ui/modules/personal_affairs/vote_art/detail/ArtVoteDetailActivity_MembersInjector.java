/*
 * Sets an activity's presenter field from a provider; injectMembers rejects a null activity with a
 * NullPointerException, and the static injectPresenter makes the same assignment without that
 * check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtVoteDetailActivity_MembersInjector implements MembersInjector<ArtVoteDetailActivity> {
  private final Provider<ArtVoteDetailPresenter> presenterProvider;

  public ArtVoteDetailActivity_MembersInjector(Provider<ArtVoteDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtVoteDetailActivity> create(
      Provider<ArtVoteDetailPresenter> presenterProvider) {
    return new ArtVoteDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtVoteDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call; the component passes a DoubleCheck provider, so
    // repeated injections receive the same presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ArtVoteDetailActivity instance, Provider<ArtVoteDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

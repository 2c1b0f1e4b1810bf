/*
 * Fills the mPresenter field of a DefaultRankFragment from a presenter provider, writing the
 * package-private field directly.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultRankFragment_MembersInjector
    implements MembersInjector<DefaultRankFragment> {
  private final Provider<DefaultRankPresenter> mPresenterProvider;

  public DefaultRankFragment_MembersInjector(
      Provider<DefaultRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DefaultRankFragment> create(
      Provider<DefaultRankPresenter> mPresenterProvider) {
    return new DefaultRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DefaultRankFragment instance) {
    // A null target fails with NullPointerException; the provider is consulted only for a non-null
    // one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider, and the component's cached provider hands back the same
    // presenter every time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DefaultRankFragment instance, Provider<DefaultRankPresenter> mPresenterProvider) {
    // A static form that skips the null check.
    instance.mPresenter = mPresenterProvider.get();
  }
}

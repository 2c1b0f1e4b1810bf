/*
 * Sets a HotRankFragment's mPresenter field from a presenter provider. injectMembers rejects a
 * null fragment with NullPointerException, while the static injectMPresenter writes the field
 * without that check. The field is assigned directly, so it has to stay visible within this
 * package.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotRankFragment_MembersInjector implements MembersInjector<HotRankFragment> {
  private final Provider<HotRankPresenter> mPresenterProvider;

  public HotRankFragment_MembersInjector(Provider<HotRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotRankFragment> create(
      Provider<HotRankPresenter> mPresenterProvider) {
    return new HotRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotRankFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      HotRankFragment instance, Provider<HotRankPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Assigns a DraftPresenter taken from a provider to DraftFragment's package-private mPresenter
 * field, which is why this injector sits in the same package.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftFragment_MembersInjector implements MembersInjector<DraftFragment> {
  private final Provider<DraftPresenter> mPresenterProvider;

  public DraftFragment_MembersInjector(Provider<DraftPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DraftFragment> create(
      Provider<DraftPresenter> mPresenterProvider) {
    return new DraftFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DraftFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. With the DoubleCheck provider used by
    // DaggerDraftComponent, this returns the same presenter every time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      DraftFragment instance, Provider<DraftPresenter> mPresenterProvider) {
    // Sets just this one field from the given provider, with no null check on instance.
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Fills SponsorFragment.mPresenter from a presenter provider. injectMembers rejects a null
 * fragment with NullPointerException, and each call asks the provider once.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SponsorFragment_MembersInjector implements MembersInjector<SponsorFragment> {
  private final Provider<SponsorPresenter> mPresenterProvider;

  public SponsorFragment_MembersInjector(Provider<SponsorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SponsorFragment> create(
      Provider<SponsorPresenter> mPresenterProvider) {
    return new SponsorFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SponsorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or a shared presenter depends on the provider. From
    // DaggerSponsorComponent it is DoubleCheck-cached.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static variant has no null check, so a null instance fails on the field write with a plain
   * NullPointerException.
   */
  public static void injectMPresenter(
      SponsorFragment instance, Provider<SponsorPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Sets a ParticipantFragment's presenter field from a supplied provider.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticipantFragment_MembersInjector implements MembersInjector<ParticipantFragment> {
  private final Provider<ParticipantPresenter> mPresenterProvider;

  public ParticipantFragment_MembersInjector(Provider<ParticipantPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParticipantFragment> create(
      Provider<ParticipantPresenter> mPresenterProvider) {
    return new ParticipantFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParticipantFragment instance) {
    // A null fragment throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's cached provider, only the first get constructs a presenter, and later
    // calls return the same one.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * A static variant that skips the null check and takes its provider on each call.
   */
  public static void injectMPresenter(
      ParticipantFragment instance, Provider<ParticipantPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

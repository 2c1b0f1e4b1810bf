/*
 * Sets the presenter field of a VoteGroupActivity from a supplied provider. injectMembers rejects
 * a null activity with a NullPointerException, while the static injectMPresenter does the same
 * assignment without that check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.votegroup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteGroupActivity_MembersInjector
		implements MembersInjector<VoteGroupActivity> {
	private final Provider<VoteGroupPresenter> mPresenterProvider;

	public VoteGroupActivity_MembersInjector(
			Provider<VoteGroupPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<VoteGroupActivity> create(
			Provider<VoteGroupPresenter> mPresenterProvider) {
		return new VoteGroupActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(VoteGroupActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The provider is asked on each call. With the DoubleCheck provider from
		// DaggerVoteGroupComponent, it returns the same cached presenter each time.
		instance.mPresenter = mPresenterProvider.get();
	}

	public static void injectMPresenter(
			VoteGroupActivity instance,
			Provider<VoteGroupPresenter> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}
}

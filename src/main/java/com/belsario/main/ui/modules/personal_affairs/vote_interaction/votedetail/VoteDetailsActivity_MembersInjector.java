/*
 * Assigns the activity's @Inject presenter field from a provider. The component creates this
 * injector once and calls injectMembers from its inject method.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * {@link MembersInjector} for {@link VoteDetailsActivity}
 */
public final class VoteDetailsActivity_MembersInjector implements MembersInjector<VoteDetailsActivity> {
    private final Provider<VoteDetailsPresenter> mPresenterProvider;

    public VoteDetailsActivity_MembersInjector(Provider<VoteDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VoteDetailsActivity> create(
            Provider<VoteDetailsPresenter> mPresenterProvider) {
        return new VoteDetailsActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Rejects a null activity before touching the provider, so no presenter is built when there is
     * no target.
     */
    @Override
    public void injectMembers(VoteDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static variant that sets the field without checking the activity for null.
     */
    public static void injectMPresenter(
            VoteDetailsActivity instance, Provider<VoteDetailsPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}

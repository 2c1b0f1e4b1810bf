/*
 * Assigns the activity's presenter field from a provider. Both injection paths read the provider
 * on each call, so repeated injection picks up whatever that provider returns then.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddActivity_MembersInjector implements MembersInjector<NewAddActivity> {
    private final Provider<NewAddPresenter> mPresenterProvider;

    public NewAddActivity_MembersInjector(Provider<NewAddPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewAddActivity> create(
            Provider<NewAddPresenter> mPresenterProvider) {
        return new NewAddActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewAddActivity instance) {
        // Rejects null explicitly with a NullPointerException message instead of failing on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static variant that skips the null check, so a null instance surfaces as a plain
     * NullPointerException.
     */
    public static void injectMPresenter(
            NewAddActivity instance, Provider<NewAddPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}

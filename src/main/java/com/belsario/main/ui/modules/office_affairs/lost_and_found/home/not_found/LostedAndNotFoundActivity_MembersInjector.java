/*
 * Sets the mNotFoundPresenter field of LostedAndNotFoundActivity from a Provider. Instance
 * injection rejects a null activity, while the static helper writes the field directly.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostedAndNotFoundActivity_MembersInjector
        implements MembersInjector<LostedAndNotFoundActivity> {
    private final Provider<NotFoundPresenter> mNotFoundPresenterProvider;

    public LostedAndNotFoundActivity_MembersInjector(Provider<NotFoundPresenter> mNotFoundPresenterProvider) {
        this.mNotFoundPresenterProvider = mNotFoundPresenterProvider;
    }

    public static MembersInjector<LostedAndNotFoundActivity> create(Provider<NotFoundPresenter> mNotFoundPresenterProvider) {
        return new LostedAndNotFoundActivity_MembersInjector(mNotFoundPresenterProvider);
    }

    @Override
    public void injectMembers(LostedAndNotFoundActivity instance) {
        // This check comes first so that a null activity fails with a clear message before the
        // provider is asked for a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mNotFoundPresenter = mNotFoundPresenterProvider.get();
    }

    /**
     * There is no null check here. With a null instance, the provider is still called, and only
     * then does the field write throw a NullPointerException.
     */
    public static void injectMNotFoundPresenter(LostedAndNotFoundActivity instance, Provider<NotFoundPresenter> mNotFoundPresenterProvider) {
        instance.mNotFoundPresenter = mNotFoundPresenterProvider.get();
    }
}

/*
 * Sets the presenter field of a SubmitMattersActivity from a presenter provider. injectMembers
 * rejects a null activity, while the static injectPresenter writes the field without that check.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitMattersActivity_MembersInjector implements MembersInjector<SubmitMattersActivity> {
    private final Provider<SubmitMattersPresenter> presenterProvider;

    public SubmitMattersActivity_MembersInjector(Provider<SubmitMattersPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<SubmitMattersActivity> create(Provider<SubmitMattersPresenter> provider) {
        return new SubmitMattersActivity_MembersInjector(provider);
    }

    public void injectMembers(SubmitMattersActivity submitMattersActivity) {
        if (submitMattersActivity == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // The provider is asked on every call, so whether activities share a presenter depends on
        // the provider passed in; the component passes a caching one.
        submitMattersActivity.presenter = this.presenterProvider.get();
    }

    public static void injectPresenter(SubmitMattersActivity submitMattersActivity, Provider<SubmitMattersPresenter> provider) {
        submitMattersActivity.presenter = provider.get();
    }
}

/*
 * Sets FleaSubmitActivity.presenter from a Provider, either through the MembersInjector instance
 * or through the static helper.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FleaSubmitActivity_MembersInjector implements MembersInjector<FleaSubmitActivity> {
    private final Provider<FleaSubmitPresenter> presenterProvider;

    public FleaSubmitActivity_MembersInjector(Provider<FleaSubmitPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FleaSubmitActivity> create(Provider<FleaSubmitPresenter> presenterProvider) {
        return new FleaSubmitActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FleaSubmitActivity instance) {
        // Rejects a null activity explicitly instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this does no null check on instance.
     */
    public static void injectPresenter(FleaSubmitActivity instance, Provider<FleaSubmitPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

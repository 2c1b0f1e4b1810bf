/*
 * Sets the presenter field of a WithDrawMattersActivity from a provider, and is called by the
 * component's inject method.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 功能：待办事项提交撤回申请
 */
public final class WithDrawMattersActivity_MembersInjector
        implements MembersInjector<WithDrawMattersActivity> {
    private final Provider<WithDrawMattersPresenter> presenterProvider;

    public WithDrawMattersActivity_MembersInjector(
            Provider<WithDrawMattersPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WithDrawMattersActivity> create(
            Provider<WithDrawMattersPresenter> presenterProvider) {

        return new WithDrawMattersActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WithDrawMattersActivity instance) {
        // Null activities are rejected here with NullPointerException, while the static
        // injectPresenter below skips this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes whatever the provider returns; with the component's caching provider this is the
        // same presenter on every call.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            WithDrawMattersActivity instance, Provider<WithDrawMattersPresenter> presenterProvider) {

        instance.presenter = presenterProvider.get();
    }
}

/*
 * Assigns the presenter field of an OperatorListActivity from a given provider. The component
 * calls injectMembers. The static injectPresenter does the same assignment but skips the null
 * check.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorListActivity_MembersInjector implements MembersInjector<OperatorListActivity> {
    private final Provider<OperatorListPresenter> presenterProvider;

    public OperatorListActivity_MembersInjector(Provider<OperatorListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OperatorListActivity> create(Provider<OperatorListPresenter> presenterProvider) {
        return new OperatorListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OperatorListActivity instance) {
        // A null activity fails with NullPointerException before the provider is read, so no
        // presenter is created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(OperatorListActivity instance, Provider<OperatorListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

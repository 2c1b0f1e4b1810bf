/*
 * Fills the presenter field of a ProcessTrackingActivity from the provider it was created with;
 * the component calls injectMembers from its inject method.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessTrackingActivity_MembersInjector
        implements MembersInjector<ProcessTrackingActivity> {
    private final Provider<ProcessTrackingPresenter> presenterProvider;

    public ProcessTrackingActivity_MembersInjector(Provider<ProcessTrackingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ProcessTrackingActivity> create(Provider<ProcessTrackingPresenter> presenterProvider) {
        return new ProcessTrackingActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ProcessTrackingActivity instance) {
        // A null activity is rejected before the provider is touched, so no presenter is built for
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form that uses the provider passed in and skips the null check on the instance.
     */
    public static void injectPresenter(
            ProcessTrackingActivity instance, Provider<ProcessTrackingPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

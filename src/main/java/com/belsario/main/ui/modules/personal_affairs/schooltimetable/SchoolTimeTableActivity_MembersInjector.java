/*
 * Sets the activity's injected presenter field from a presenter provider. The timetable component
 * calls injectMembers from its inject method. The static injectPresenter does the same assignment
 * for a given instance and provider.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolTimeTableActivity_MembersInjector
        implements MembersInjector<SchoolTimeTableActivity> {
    private final Provider<SchoolTimeTablePresenter> presenterProvider;

    public SchoolTimeTableActivity_MembersInjector(
            Provider<SchoolTimeTablePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SchoolTimeTableActivity> create(
            Provider<SchoolTimeTablePresenter> presenterProvider) {
        return new SchoolTimeTableActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SchoolTimeTableActivity instance) {
        // A null activity is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider decides whether the instance is new; the component passes a cached one, so
        // repeated injections get the same presenter.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            SchoolTimeTableActivity instance,
            Provider<SchoolTimeTablePresenter> presenterProvider) {
        // Assigns from the given provider without the null check that injectMembers performs.
        instance.presenter = presenterProvider.get();
    }
}

/*
 * Sets an activity's releaseConfessionPresenter field from a Provider. The release component
 * builds one instance with its memoized presenter provider and calls injectMembers from inject(),
 * so repeated injections receive the same presenter.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseConfessionActivity_MembersInjector
        implements MembersInjector<ReleaseConfessionActivity> {

    private final Provider<ReleaseConfessionPresenter> releaseConfessionPresenterProvider;

    // 其注入到ReleaseConfessionActivity类中
    public ReleaseConfessionActivity_MembersInjector(
            Provider<ReleaseConfessionPresenter> releaseConfessionPresenterProvider) {
        this.releaseConfessionPresenterProvider = releaseConfessionPresenterProvider;
    }

    public static MembersInjector<ReleaseConfessionActivity> create(
            Provider<ReleaseConfessionPresenter> releaseConfessionPresenterProvider) {
        return new ReleaseConfessionActivity_MembersInjector(releaseConfessionPresenterProvider);
    }

    @Override
    public void injectMembers(ReleaseConfessionActivity instance) {
        // A null activity is rejected with a NullPointerException before the provider is asked for
        // a presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.releaseConfessionPresenter = releaseConfessionPresenterProvider.get();
    }

    /**
     * Static variant that sets the field without an injector instance. Unlike injectMembers it
     * does no explicit null check, so a null activity fails only when its field is written.
     */
    public static void injectReleaseConfessionPresenter(
            ReleaseConfessionActivity instance,
            Provider<ReleaseConfessionPresenter> releaseConfessionPresenterProvider) {
        instance.releaseConfessionPresenter = releaseConfessionPresenterProvider.get();
    }
}

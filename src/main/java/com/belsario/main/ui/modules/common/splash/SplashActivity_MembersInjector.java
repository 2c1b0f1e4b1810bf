/*
 * Assigns a SplashPresenter from the given provider into SplashActivity.presenter. injectMembers
 * rejects a null activity first, while the static injectPresenter skips that check.
 */
package com.belsario.main.ui.modules.common.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<SplashPresenter> presenterProvider;

    public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
        return new SplashActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Calls get on every injection; with the memoized provider from DaggerSplashComponent,
            // repeated injections receive the same presenter.
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(SplashActivity instance, Provider<SplashPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

/*
 * Member injector for StartPushActivity. injectMembers and injectPresenter both set the
 * package-visible presenter field from the provider, and create wraps a provider in a new
 * injector. injectMembers rejects a null activity with NullPointerException, while injectPresenter
 * does no check.
 */
package com.belsario.main.ui.modules.live.createroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartPushActivity_MembersInjector implements MembersInjector<StartPushActivity> {

    private final Provider<PushPresenter> presenterProvider;

    public StartPushActivity_MembersInjector(Provider<PushPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StartPushActivity> create (Provider<PushPresenter> presenterProvider){
        return new StartPushActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StartPushActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(StartPushActivity instance, Provider<PushPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}

/*
 * Fills EmailActivity's package-visible presenter field from a provider. injectMembers rejects a
 * null activity with NullPointerException, while the static injectPresenter does the same
 * assignment without that check. Each call invokes get, so the instance depends on the provider,
 * for example a memoized one.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailActivity_MembersInjector implements MembersInjector<EmailActivity> {
    private final Provider<EmailPresenter> presenterProvider;

    public EmailActivity_MembersInjector(Provider<EmailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EmailActivity> create(Provider<EmailPresenter> presenterProvider) {
        return new EmailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EmailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(EmailActivity instance, Provider<EmailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

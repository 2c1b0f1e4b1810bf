/*
 * Sets the presenter field of a ConsumerDetailsActivity from a stored provider. It does this
 * either through the MembersInjector built by create or through the static injectPresenter helper,
 * which takes the provider as an argument.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsumerDetailsActivity_MembersInjector implements MembersInjector<ConsumerDetailsActivity> {
    private final Provider<ConsumerDetailsPresenter> presenterProvider;

    public ConsumerDetailsActivity_MembersInjector(Provider<ConsumerDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConsumerDetailsActivity> create(Provider<ConsumerDetailsPresenter> presenterProvider) {
        return new ConsumerDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConsumerDetailsActivity instance) {
        // A null activity fails here with a NullPointerException. The static injectPresenter has
        // no such check, so with a null activity it fails on the field write instead.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(ConsumerDetailsActivity instance, Provider<ConsumerDetailsPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}

/*
 * Supplies FriendsPresenter instances to the Dagger graph by delegating to
 * FriendsPresenterModule.provideFriendsPresenter. create builds the factory that
 * DaggerFriendsComponent wraps for reuse. get rejects a null result with a NullPointerException
 * carrying the message shown, while proxyProvideFriendsPresenter returns the module's result
 * without that check.
 */
package com.belsario.main.ui.modules.chatting.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsPresenterModule_ProvideFriendsPresenterFactory implements Factory<FriendsPresenter> {
    private final FriendsPresenterModule module;

    public FriendsPresenterModule_ProvideFriendsPresenterFactory(FriendsPresenterModule module) {
        this.module = module;
    }

    @Override
    public FriendsPresenter get() {
        // Each call asks the module again, so any caching comes from the wrapper around this
        // factory.
        return Preconditions.checkNotNull(module.provideFriendsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FriendsPresenter> create(FriendsPresenterModule module) {
        return new FriendsPresenterModule_ProvideFriendsPresenterFactory(module);
    }

    /**
     * Calls the module directly without the Preconditions.checkNotNull call used in get().
     */
    public static FriendsPresenter proxyProvideFriendsPresenter(FriendsPresenterModule instance) {
        return instance.provideFriendsPresenter();
    }
}

/*
 * Dagger factory that assembles MinePresenter through the module from three providers. get() pulls
 * a value from each provider, passes them to provideMinePresenter in constructor order, and
 * rejects a null result. The static methods offer the same construction without an instance, or
 * without the providers and the null check.
 */
package com.belsario.main.ui.modules.common.home.mine;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MinePresenter from the encoding PersonalAffairsApi, the no-encode one and the
 * HttpManager. The two APIs share a type, so only their position tells them apart.
 */
public final class MinePresenterModule_ProvideMinePresenterFactory
        implements Factory<MinePresenter> {
    /**
     * The module holds the view, so every presenter built here is bound to that one view.
     */
    private final MinePresenterModule module;

    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

    private final Provider<PersonalAffairsApi> noEncodeApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public MinePresenterModule_ProvideMinePresenterFactory(
            MinePresenterModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<PersonalAffairsApi> noEncodeApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.noEncodeApiProvider = noEncodeApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    /**
     * No scope is applied at this level. Each call runs the module method again, which builds a
     * new MinePresenter that registers itself on the view once more.
     */
    @Override
    public MinePresenter get() {
        // A null result throws NullPointerException with the message below, instead of being
        // handed to the injected field.
        return Preconditions.checkNotNull(
                module.provideMinePresenter(
                        personalAffairsApiProvider.get(), noEncodeApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MinePresenter> create(
            MinePresenterModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<PersonalAffairsApi> noEncodeApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        // Does the same as the constructor and keeps no state of its own.
        return new MinePresenterModule_ProvideMinePresenterFactory(
                module, personalAffairsApiProvider, noEncodeApiProvider, httpManagerProvider);
    }

    /** Proxies {@link MinePresenterModule#provideMinePresenter(PersonalAffairsApi, PersonalAffairsApi, HttpManager)}. */
    public static MinePresenter proxyProvideMinePresenter(
            MinePresenterModule instance,
            PersonalAffairsApi personalAffairsApi,
            PersonalAffairsApi noEncodeApi,
            HttpManager httpManager) {
        // Calls the module directly with the given arguments, skipping both the providers and the
        // null check.
        return instance.provideMinePresenter(personalAffairsApi, noEncodeApi, httpManager);
    }
}

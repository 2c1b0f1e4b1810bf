/*
 * A Dagger Factory that builds FleaLikedPresenter. On each get, it pulls a PersonalAffairsApi and
 * an HttpManager from their providers and passes them to the module's provide method. get does no
 * caching itself: each call reaches a module method that constructs a new presenter, so keeping
 * one instance depends on whatever wraps this factory. create is the static way to build the
 * factory, and proxyProvideFleaLikedPresenter calls the module method directly without providers.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FleaLikedPresenterModule_ProvideFleaLikedPresenterFactory implements Factory<FleaLikedPresenter> {

    private final FleaLikedPresenterModule module;

    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

    private final Provider<HttpManager> httpManagerProvider;

    public FleaLikedPresenterModule_ProvideFleaLikedPresenterFactory(
            FleaLikedPresenterModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        this.module = module;
        this.personalAffairsApiProvider = personalAffairsApiProvider;
        this.httpManagerProvider = httpManagerProvider;
    }

    @Override
    public FleaLikedPresenter get() {
        // A null return from the module makes checkNotNull throw a NullPointerException with this
        // message, instead of letting null reach an injected field.
        return Preconditions.checkNotNull(
                module.provideFleaLikedPresenter(
                        personalAffairsApiProvider.get(), httpManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FleaLikedPresenter> create(
            FleaLikedPresenterModule module,
            Provider<PersonalAffairsApi> personalAffairsApiProvider,
            Provider<HttpManager> httpManagerProvider) {
        return new FleaLikedPresenterModule_ProvideFleaLikedPresenterFactory(
                module, personalAffairsApiProvider, httpManagerProvider);
    }

    /** Proxies {@link FleaLikedPresenterModule#provideFleaLikedPresenter(PersonalAffairsApi,HttpManager)}. */
    public static FleaLikedPresenter proxyProvideFleaLikedPresenter(
            FleaLikedPresenterModule instance,
            PersonalAffairsApi mPersonalAffairsApi,
            HttpManager httpManager) {
        return instance.provideFleaLikedPresenter(mPersonalAffairsApi, httpManager);
    }
}

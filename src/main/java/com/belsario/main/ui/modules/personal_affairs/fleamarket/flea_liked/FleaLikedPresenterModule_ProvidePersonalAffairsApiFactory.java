/*
 * A Dagger Factory for the API interface. Each get takes a Retrofit from its provider and passes
 * it to providePersonalAffairsApi, which calls retrofit.create. create builds the factory, and the
 * proxy method calls the module directly with a given Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FleaLikedPresenterModule_ProvidePersonalAffairsApiFactory
        implements Factory<PersonalAffairsApi> {

    private final FleaLikedPresenterModule module;

    private final Provider<Retrofit> retrofitProvider;

    public FleaLikedPresenterModule_ProvidePersonalAffairsApiFactory(
            FleaLikedPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PersonalAffairsApi get() {
        // A null result from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
                module.providePersonalAffairsApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(
            FleaLikedPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new FleaLikedPresenterModule_ProvidePersonalAffairsApiFactory(
                module, retrofitProvider);
    }

    /** Proxies {@link FleaLikedPresenterModule#providePersonalAffairsApi(Retrofit)}. */
    public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
            FleaLikedPresenterModule instance, Retrofit retrofit) {
        return instance.providePersonalAffairsApi(retrofit);
    }
}

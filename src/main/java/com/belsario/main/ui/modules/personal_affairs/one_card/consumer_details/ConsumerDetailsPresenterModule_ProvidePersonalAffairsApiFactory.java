/*
 * Turns the Retrofit instance supplied by its provider into a PersonalAffairsApi through the
 * module's providePersonalAffairsApi method. get() rejects a null result, and create builds the
 * factory from the module and the Retrofit provider.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConsumerDetailsPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
    private final ConsumerDetailsPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ConsumerDetailsPresenterModule_ProvidePersonalAffairsApiFactory(ConsumerDetailsPresenterModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PersonalAffairsApi get() {
        // Nothing is cached here, so each get() fetches Retrofit again and calls the module again.
        // Each request for the API in the component therefore reaches the module anew.
        return Preconditions.checkNotNull(this.module.providePersonalAffairsApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(ConsumerDetailsPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new ConsumerDetailsPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
    }

    /**
     * Lets callers that already hold an i instance use it directly, without going through Preconditions.checkNotNull.
     */
    public static PersonalAffairsApi proxyProvidePersonalAffairsApi(ConsumerDetailsPresenterModule instance, Retrofit retrofit) {
        return instance.providePersonalAffairsApi(retrofit);
    }
}

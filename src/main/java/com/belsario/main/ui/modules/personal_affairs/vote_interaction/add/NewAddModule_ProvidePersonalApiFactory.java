/*
 * Adapts NewAddModule.providePersonalApi to a Factory, resolving the Retrofit provider and
 * creating a new API proxy on every get().
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewAddModule_ProvidePersonalApiFactory implements
        Factory<PersonalAffairsApi> {
    private final NewAddModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NewAddModule_ProvidePersonalApiFactory(NewAddModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call reads the Retrofit provider and calls retrofit.create, so callers needing one
     * proxy must cache the result.
     */
    @Override
    public PersonalAffairsApi get() {
        return Preconditions.checkNotNull(
                module.providePersonalApi(this.retrofitProvider.get()),"Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(NewAddModule module, Provider<Retrofit> retrofitProvider) {
        return new NewAddModule_ProvidePersonalApiFactory(module,retrofitProvider);
    }

    /**
     * Bypasses the null check and the provider and uses the given Retrofit directly.
     */
    public static PersonalAffairsApi proxyProvidePersonalApi(NewAddModule instance, Retrofit retrofit) {
        return instance.providePersonalApi(retrofit);
    }
}

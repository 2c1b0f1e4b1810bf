/*
 * Adapts VoteDetailsModule.provideNoEncodePersonalApi to a Factory. get pulls a Retrofit from the
 * supplied provider, has the module create the API from it, and rejects a null result. In the
 * component, that provider wraps AppComponent.getRetrofitForLogin, and the result becomes the
 * presenter's second API argument.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VoteDetailsModule_ProvideNoEncodePersonalApiFactory implements Factory<PersonalAffairsApi> {
    private final VoteDetailsModule module;

    private final Provider<Retrofit> retrofitProvider;

    public VoteDetailsModule_ProvideNoEncodePersonalApiFactory(
            VoteDetailsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is cached, so each call asks the provider for a Retrofit and creates a new API
     * object.
     */
    @Override
    public PersonalAffairsApi get() {
        return Preconditions.checkNotNull(
                module.provideNoEncodePersonalApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(
            VoteDetailsModule module, Provider<Retrofit> retrofitProvider) {
        return new VoteDetailsModule_ProvideNoEncodePersonalApiFactory(module, retrofitProvider);
    }

    /**
     * Calls the module method directly with a Retrofit already in hand, bypassing both the
     * provider and the null check.
     */
    public static PersonalAffairsApi proxyProvideNoEncodePersonalApi(
            VoteDetailsModule instance, Retrofit retrofit) {
        return instance.provideNoEncodePersonalApi(retrofit);
    }
}

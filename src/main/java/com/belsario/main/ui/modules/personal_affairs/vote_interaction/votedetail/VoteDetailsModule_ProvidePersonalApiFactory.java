/*
 * Adapts VoteDetailsModule.providePersonalApi to a Factory. get takes a Retrofit from the
 * provider, which in the component wraps AppComponent.getRetrofit, and has the module build the
 * unqualified PersonalAffairsApi, failing on a null result.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VoteDetailsModule_ProvidePersonalApiFactory implements Factory<PersonalAffairsApi> {
    private final VoteDetailsModule module;

    private final Provider<Retrofit> retrofitProvider;

    public VoteDetailsModule_ProvidePersonalApiFactory(
            VoteDetailsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The factory is unscoped, so each call yields a new API object from retrofit.create.
     */
    @Override
    public PersonalAffairsApi get() {
        return Preconditions.checkNotNull(
                module.providePersonalApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalAffairsApi> create(
            VoteDetailsModule module, Provider<Retrofit> retrofitProvider) {
        return new VoteDetailsModule_ProvidePersonalApiFactory(module, retrofitProvider);
    }

    /**
     * Direct call to the module with a Retrofit already in hand, skipping the null check.
     */
    public static PersonalAffairsApi proxyProvidePersonalApi(VoteDetailsModule instance, Retrofit retrofit) {
        return instance.providePersonalApi(retrofit);
    }
}

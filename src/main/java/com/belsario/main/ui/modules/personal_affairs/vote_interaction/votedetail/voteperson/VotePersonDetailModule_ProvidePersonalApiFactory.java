/*
 * Turns the module's providePersonalApi into a provider. Each get fetches Retrofit from its
 * provider, calls the module, and throws NullPointerException if the module returns null. Nothing
 * is cached here, so each call creates a new API service through retrofit.create.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail.voteperson;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VotePersonDetailModule_ProvidePersonalApiFactory
    implements Factory<PersonalAffairsApi> {
  private final VotePersonDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VotePersonDetailModule_ProvidePersonalApiFactory(
      VotePersonDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return Preconditions.checkNotNull(
        module.providePersonalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      VotePersonDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new VotePersonDetailModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a ready Retrofit, without a provider and without the null
   * check.
   */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      VotePersonDetailModule instance, Retrofit retrofit) {
    return instance.providePersonalApi(retrofit);
  }
}

/*
 * Produces a PersonalAffairsApi by passing the Retrofit from its provider to the module, which
 * calls Retrofit.create for the interface. Each get repeats this, so every call returns a new
 * proxy. A null result throws NullPointerException.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParticipantModule_ProvidePersonalApiFactory
    implements Factory<PersonalAffairsApi> {
  private final ParticipantModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ParticipantModule_ProvidePersonalApiFactory(
      ParticipantModule module, Provider<Retrofit> retrofitProvider) {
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
      ParticipantModule module, Provider<Retrofit> retrofitProvider) {
    // Only stores the module and the provider. No Retrofit is requested until get.
    return new ParticipantModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ParticipantModule#providePersonalApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      ParticipantModule instance, Retrofit retrofit) {
    // Calls the module directly, without the null check that get applies.
    return instance.providePersonalApi(retrofit);
  }
}

package com.belsario.main.ui.modules.personal_affairs.vote_interaction.participant;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get() takes the current i from retrofitProvider and asks the module for a
 * PersonalAffairsApi. Nothing is kept between calls.
 */
public final class ParticipantModule_ProvidePersonalApiFactory
    implements Factory<PersonalAffairsApi> {
  private final ParticipantModule module;

  private final Provider<i> retrofitProvider;

  public ParticipantModule_ProvidePersonalApiFactory(
      ParticipantModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return g.t(
        module.providePersonalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      ParticipantModule module, Provider<i> retrofitProvider) {
    return new ParticipantModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ParticipantModule#providePersonalApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      ParticipantModule instance, i retrofit) {
    return instance.providePersonalApi(retrofit);
  }
}

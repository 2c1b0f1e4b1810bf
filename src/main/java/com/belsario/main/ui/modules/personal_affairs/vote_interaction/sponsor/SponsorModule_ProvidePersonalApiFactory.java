package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Nothing is cached: each get() asks the retrofit provider and calls providePersonalApi again.
 */
public final class SponsorModule_ProvidePersonalApiFactory implements Factory<PersonalAffairsApi> {
  private final SponsorModule module;

  private final Provider<i> retrofitProvider;

  /**
   * Arguments are stored unchecked; the component's Builder makes sure the module is set.
   */
  public SponsorModule_ProvidePersonalApiFactory(
      SponsorModule module, Provider<i> retrofitProvider) {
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
      SponsorModule module, Provider<i> retrofitProvider) {
    return new SponsorModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SponsorModule#providePersonalApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(SponsorModule instance, i retrofit) {
    // Takes the retrofit object directly rather than from a provider.
    return instance.providePersonalApi(retrofit);
  }
}

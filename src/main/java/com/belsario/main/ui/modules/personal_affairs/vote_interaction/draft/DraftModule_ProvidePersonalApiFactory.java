/*
 * Turns DraftModule.providePersonalApi into a Factory. Each get() takes a Retrofit from the
 * provider, has the module create the PersonalAffairsApi, and rejects a null result.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DraftModule_ProvidePersonalApiFactory
    implements Factory<PersonalAffairsApi> {
  private final DraftModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DraftModule_ProvidePersonalApiFactory(
      DraftModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Nothing is cached here, so every get() runs retrofit.create again on whatever Retrofit the
    // provider returns.
    return Preconditions.checkNotNull(
        module.providePersonalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      DraftModule module, Provider<Retrofit> retrofitProvider) {
    return new DraftModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link DraftModule#providePersonalApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      DraftModule instance, Retrofit retrofit) {
    // Calls the module directly with the given Retrofit, with no provider and no null check on the
    // result.
    return instance.providePersonalApi(retrofit);
  }
}

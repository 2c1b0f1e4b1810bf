package com.belsario.main.ui.modules.personal_affairs.vote_interaction.draft;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

public final class DraftModule_ProvidePersonalApiFactory
    implements Factory<PersonalAffairsApi> {
  private final DraftModule module;

  private final Provider<i> retrofitProvider;

  public DraftModule_ProvidePersonalApiFactory(
      DraftModule module, Provider<i> retrofitProvider) {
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
      DraftModule module, Provider<i> retrofitProvider) {
    return new DraftModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link DraftModule#providePersonalApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      DraftModule instance, i retrofit) {
    return instance.providePersonalApi(retrofit);
  }
}

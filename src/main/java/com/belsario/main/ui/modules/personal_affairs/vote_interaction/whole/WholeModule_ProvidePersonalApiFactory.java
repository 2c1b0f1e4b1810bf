package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Unscoped: each get() fetches from retrofitProvider again and calls providePersonalApi anew.
 */
public final class WholeModule_ProvidePersonalApiFactory
    implements Factory<PersonalAffairsApi> {
  private final WholeModule module;

  private final Provider<i> retrofitProvider;

  public WholeModule_ProvidePersonalApiFactory(
      WholeModule module, Provider<i> retrofitProvider) {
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
      WholeModule module, Provider<i> retrofitProvider) {
    return new WholeModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link WholeModule#providePersonalApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      WholeModule instance, i retrofit) {
    // Calls the module directly, without the null-message wrapping that get() applies.
    return instance.providePersonalApi(retrofit);
  }
}

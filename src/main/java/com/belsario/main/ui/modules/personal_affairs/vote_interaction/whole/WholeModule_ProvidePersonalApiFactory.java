/*
 * Produces a PersonalAffairsApi by pulling a Retrofit from its provider and passing it to
 * WholeModule.providePersonalApi. get repeats this on every call and throws a NullPointerException
 * if the module returns null. The static proxy calls the module directly, with no null check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WholeModule_ProvidePersonalApiFactory
    implements Factory<PersonalAffairsApi> {
  private final WholeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WholeModule_ProvidePersonalApiFactory(
      WholeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    // Only the provider is stored, so a Retrofit is fetched on each get rather than at
    // construction.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return Preconditions.checkNotNull(
        module.providePersonalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      WholeModule module, Provider<Retrofit> retrofitProvider) {
    return new WholeModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link WholeModule#providePersonalApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      WholeModule instance, Retrofit retrofit) {
    return instance.providePersonalApi(retrofit);
  }
}

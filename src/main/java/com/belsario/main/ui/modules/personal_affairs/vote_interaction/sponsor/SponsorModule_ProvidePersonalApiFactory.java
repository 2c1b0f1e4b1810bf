/*
 * A factory that, on every get(), fetches a Retrofit from its provider and passes it to
 * module.providePersonalApi. A null result throws NullPointerException with a message naming the
 * non-@Nullable @Provides rule.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.sponsor;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SponsorModule_ProvidePersonalApiFactory implements Factory<PersonalAffairsApi> {
  private final SponsorModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SponsorModule_ProvidePersonalApiFactory(
      SponsorModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // retrofitProvider.get() runs first on every call. With the component's provider, that queries
    // AppComponent, whose own null check fires before this one.
    return Preconditions.checkNotNull(
        module.providePersonalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returned as a plain Factory with no caching. The component uses it as is.
   */
  public static Factory<PersonalAffairsApi> create(
      SponsorModule module, Provider<Retrofit> retrofitProvider) {
    return new SponsorModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SponsorModule#providePersonalApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(SponsorModule instance, Retrofit retrofit) {
    // A direct call with no null check and no provider lookup. The caller supplies the Retrofit.
    return instance.providePersonalApi(retrofit);
  }
}

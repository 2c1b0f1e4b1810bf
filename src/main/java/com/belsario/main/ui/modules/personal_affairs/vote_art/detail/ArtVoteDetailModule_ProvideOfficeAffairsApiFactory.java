/*
 * Produces the office affairs API on every get() by fetching Retrofit from its provider and
 * calling the module's provide method, and fails with a NullPointerException if that returns null.
 * create and the static proxy are thin wrappers over the same call.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArtVoteDetailModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final ArtVoteDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ArtVoteDetailModule_ProvideOfficeAffairsApiFactory(
      ArtVoteDetailModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Nothing is cached, so each get() yields a fresh API proxy.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      ArtVoteDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new ArtVoteDetailModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ArtVoteDetailModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      ArtVoteDetailModule instance, Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

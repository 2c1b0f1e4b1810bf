/*
 * Produces the office-affairs API by passing a Retrofit instance from its provider to the module,
 * which calls create for the interface; a null result is rejected.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArtListVoteModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final ArtListVoteModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ArtListVoteModule_ProvideOfficeAffairsApiFactory(ArtListVoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Unscoped: every get asks for Retrofit again and makes a new API object, so any sharing
    // depends on the caller keeping the result.
    OfficeAffairsApi result = module.provideOfficeAffairsApi(retrofitProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(ArtListVoteModule module, Provider<Retrofit> retrofitProvider) {
    return new ArtListVoteModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ArtListVoteModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(ArtListVoteModule instance, Retrofit retrofit) {
    // Calls the module directly, with no null check on the result.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

package com.belsario.main.ui.modules.personal_affairs.vote_art.detail;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Creates OfficeAffairsApi through the module, taking the Retrofit instance from its provider on
 * each get().
 */
public final class ArtVoteDetailModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final ArtVoteDetailModule module;

  private final Provider<i> retrofitProvider;

  public ArtVoteDetailModule_ProvideOfficeAffairsApiFactory(
      ArtVoteDetailModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // The Retrofit instance is fetched anew on every call, matching the unscoped provider method.
    return g.t(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      ArtVoteDetailModule module, Provider<i> retrofitProvider) {
    return new ArtVoteDetailModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ArtVoteDetailModule#provideOfficeAffairsApi(i)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      ArtVoteDetailModule instance, i retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

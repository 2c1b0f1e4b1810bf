package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

public final class DefaultRankModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final DefaultRankModule module;

  private final Provider<i> retrofitProvider;

  public DefaultRankModule_ProvideOfficeAffairsApiFactory(
      DefaultRankModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    return g.t(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      DefaultRankModule module, Provider<i> retrofitProvider) {
    return new DefaultRankModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link DefaultRankModule#provideOfficeAffairsApi(i)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      DefaultRankModule instance, i retrofit) {
    // Direct route for callers that already hold the Retrofit instance.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

/*
 * Makes an OfficeAffairsApi on each get() by taking a Retrofit from its provider and passing it to
 * the module's provideOfficeAffairsApi. A null result throws NullPointerException. Nothing is
 * cached, so every call returns a new Retrofit.create result. The static proxy skips both the
 * provider and the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HotRankModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final HotRankModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HotRankModule_ProvideOfficeAffairsApiFactory(
      HotRankModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      HotRankModule module, Provider<Retrofit> retrofitProvider) {
    return new HotRankModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      HotRankModule instance, Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

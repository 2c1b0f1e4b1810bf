package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Calls the module on every get(). Nothing is cached in this class.
 */
public final class ReleaseNewsPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final ReleaseNewsPresenterModule module;

  private final Provider<i> retrofitProvider;

  public ReleaseNewsPresenterModule_ProvideOfficeAffairsApiFactory(
      ReleaseNewsPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // The module result must not be null, and the message reports that case.
    return g.t(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      ReleaseNewsPresenterModule module, Provider<i> retrofitProvider) {
    return new ReleaseNewsPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ReleaseNewsPresenterModule#provideOfficeAffairsApi(i)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      ReleaseNewsPresenterModule instance, i retrofit) {
    // Calls the module directly with the given arguments, without going through the provider.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

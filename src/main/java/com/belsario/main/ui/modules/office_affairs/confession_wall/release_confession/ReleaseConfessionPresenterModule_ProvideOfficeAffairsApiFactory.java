package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Factory for the OfficeAffairsApi binding. It caches nothing: each get calls the module again.
 */
public final class ReleaseConfessionPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final ReleaseConfessionPresenterModule module;

  private final Provider<i> retrofitProvider;

  public ReleaseConfessionPresenterModule_ProvideOfficeAffairsApiFactory(
      ReleaseConfessionPresenterModule module,
      Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // The Retrofit provider is asked again on every get, then passed to the module.
    return g.t(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component to wire this binding to its Retrofit provider.
   */
  public static Factory<OfficeAffairsApi> create(ReleaseConfessionPresenterModule module,
      Provider<i> retrofitProvider) {
    return new ReleaseConfessionPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ReleaseConfessionPresenterModule#provideOfficeAffairsApi(i)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(ReleaseConfessionPresenterModule instance,
      i retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

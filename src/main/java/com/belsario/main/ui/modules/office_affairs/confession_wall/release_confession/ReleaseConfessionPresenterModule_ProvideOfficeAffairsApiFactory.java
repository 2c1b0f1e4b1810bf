/*
 * Dagger factory for OfficeAffairsApi. Each get pulls a Retrofit from its provider and passes it
 * to the module's provideOfficeAffairsApi, keeping no instance between calls. The static proxy
 * calls the module method directly, without any provider.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReleaseConfessionPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final ReleaseConfessionPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseConfessionPresenterModule_ProvideOfficeAffairsApiFactory(
      ReleaseConfessionPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // A null return from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(ReleaseConfessionPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseConfessionPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ReleaseConfessionPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(ReleaseConfessionPresenterModule instance,
      Retrofit retrofit) {
    // Skips the factory and its provider and calls the module with the given Retrofit.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

/*
 * Produces OfficeAffairsApi instances by calling the module's provideOfficeAffairsApi with a
 * Retrofit taken from the given provider.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LostedAndFoundedPresnterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final LostedAndFoundedPresnterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LostedAndFoundedPresnterModule_ProvideOfficeAffairsApiFactory(
      LostedAndFoundedPresnterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Nothing is cached: each get() asks the provider for Retrofit and has the module create a new
    // API, and a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component's initialize with the module and the AppComponent-backed Retrofit
   * provider.
   */
  public static Factory<OfficeAffairsApi> create(
      LostedAndFoundedPresnterModule module, Provider<Retrofit> retrofitProvider) {
    return new LostedAndFoundedPresnterModule_ProvideOfficeAffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded.LostedAndFoundedPresnterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      LostedAndFoundedPresnterModule instance, Retrofit retrofit) {
    // Calls the module directly, skipping both the provider and the null check.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

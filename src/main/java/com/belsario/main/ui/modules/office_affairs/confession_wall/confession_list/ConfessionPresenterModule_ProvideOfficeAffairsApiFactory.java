/*
 * Dagger factory for the OfficeAffairsApi binding: each get() takes a Retrofit instance from its
 * provider and asks the module to create the API from it.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfessionPresenterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final ConfessionPresenterModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ConfessionPresenterModule_ProvideOfficeAffairsApiFactory(
      ConfessionPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // A null result raises a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory over the given module and Retrofit provider.
   */
  public static Factory<OfficeAffairsApi> create(
      ConfessionPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new ConfessionPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ConfessionPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      ConfessionPresenterModule instance, Retrofit retrofit) {
    // Makes the same module call as get(), given a Retrofit directly and without the null check.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

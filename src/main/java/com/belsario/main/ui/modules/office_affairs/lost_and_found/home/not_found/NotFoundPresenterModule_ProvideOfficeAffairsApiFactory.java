/*
 * Dagger factory for the OfficeAffairsApi the module provides: get asks the Retrofit provider for
 * an instance on each call, hands it to provideOfficeAffairsApi and throws a NullPointerException
 * if the result is null. create builds the factory from the module and provider, and the static
 * proxy skips the provider by taking a Retrofit directly.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotFoundPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final NotFoundPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotFoundPresenterModule_ProvideOfficeAffairsApiFactory(NotFoundPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(NotFoundPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NotFoundPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NotFoundPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(NotFoundPresenterModule instance,
      Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

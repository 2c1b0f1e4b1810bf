/*
 * Supplies OfficeAffairsApi by calling the module's provideOfficeAffairsApi with a Retrofit from
 * retrofitProvider on every get(), keeping no instance of its own. get() throws
 * NullPointerException with the given message if the module returns null, while
 * proxyProvideOfficeAffairsApi calls the module directly without that check. create is only a
 * static wrapper around the constructor.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReleaseNewsPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final ReleaseNewsPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReleaseNewsPresenterModule_ProvideOfficeAffairsApiFactory(
      ReleaseNewsPresenterModule module, Provider<Retrofit> retrofitProvider) {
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
      ReleaseNewsPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseNewsPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ReleaseNewsPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      ReleaseNewsPresenterModule instance, Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

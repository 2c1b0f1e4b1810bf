/*
 * Wraps the module's API method as a provider. Each get() fetches a Retrofit from the provider it
 * holds and calls the module, so nothing is cached here. A null result is turned into an
 * exception.
 */
package com.belsario.main.ui.modules.office_affairs.school_news.news_list;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SchoolNewsListMoudle_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final SchoolNewsListMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public SchoolNewsListMoudle_ProvideOfficeAffairsApiFactory(
      SchoolNewsListMoudle module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Calls the module on every request, so each get() returns a new client from retrofit.create.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      SchoolNewsListMoudle module, Provider<Retrofit> retrofitProvider) {
    return new SchoolNewsListMoudle_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SchoolNewsListMoudle#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      SchoolNewsListMoudle instance, Retrofit retrofit) {
    // Direct call that skips the null check done in get().
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

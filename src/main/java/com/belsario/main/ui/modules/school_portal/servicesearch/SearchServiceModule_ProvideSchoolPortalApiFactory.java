/*
 * Produces a SchoolPortalApi on each get by taking a Retrofit from the given provider and passing
 * it to the module's provideSchoolPortalApi. A null result from the module becomes a
 * NullPointerException whose message cites the non-@Nullable rule. create builds a factory, while
 * proxyProvideSchoolPortalApi calls the module directly without that null check.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchServiceModule_ProvideSchoolPortalApiFactory
    implements Factory<SchoolPortalApi> {
  private final SearchServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchServiceModule_ProvideSchoolPortalApiFactory(
      SearchServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SchoolPortalApi get() {
    return Preconditions.checkNotNull(
        module.provideSchoolPortalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolPortalApi> create(
      SearchServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchServiceModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SearchServiceModule#provideSchoolPortalApi(Retrofit)}. */
  public static SchoolPortalApi proxyProvideSchoolPortalApi(
      SearchServiceModule instance, Retrofit retrofit) {
    return instance.provideSchoolPortalApi(retrofit);
  }
}

/*
 * Turns a Retrofit provider into SchoolPortalApi instances through the module's
 * provideSchoolPortalApi.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class SchoolMapPresentModule_ProvideSchoolPortalApiFactory
    implements Factory<SchoolPortalApi> {
  private final SchoolMapPresentModule module;
  private final Provider<Retrofit> retrofitProvider;

  public SchoolMapPresentModule_ProvideSchoolPortalApiFactory(
      SchoolMapPresentModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Unscoped: each call fetches Retrofit and asks the module again, and a null result throws
   * NullPointerException.
   */
  @Override
  public SchoolPortalApi get() {
    return Preconditions.checkNotNull(
        module.provideSchoolPortalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolPortalApi> create(
      SchoolMapPresentModule module, Provider<Retrofit> retrofitProvider) {
    return new SchoolMapPresentModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
  }

  /**
   * Direct call with a ready Retrofit, skipping the provider and the null check.
   */
  public static SchoolPortalApi proxyProvideSchoolPortalApi(
      SchoolMapPresentModule instance, Retrofit retrofit) {
    return instance.provideSchoolPortalApi(retrofit);
  }
}

/*
 * Supplies the Retrofit made by AppModule.provideStringRetrofit from a base URL and an
 * OkHttpClient. Each get resolves both providers, URL first, and passes them on, and a null result
 * raises NullPointerException.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideStringRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  /**
   * Resolved on every get, so the base URL is read again each time a Retrofit is requested.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideStringRetrofitFactory(
      AppModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideStringRetrofit(baseUrlProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AppModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideStringRetrofitFactory(module, baseUrlProvider, clientProvider);
  }

  /** Proxies {@link AppModule#provideStringRetrofit(..)}. */
  public static Retrofit proxyProvideStringRetrofit(
      AppModule instance, String baseUrl, OkHttpClient client) {
    // Bypasses the providers and the null check, using values the caller has already resolved.
    return instance.provideStringRetrofit(baseUrl, client);
  }
}

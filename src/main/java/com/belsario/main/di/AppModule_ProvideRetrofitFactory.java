/*
 * Supplies the main Retrofit instance for injection from a base URL string and an OkHttpClient,
 * both held as Providers and resolved only inside get. Each get resolves the URL first, then the
 * client, and passes both to AppModule.provideRetrofit. A null Retrofit triggers a
 * NullPointerException.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  /**
   * Typed only as String, so whoever calls the constructor decides which binding fills it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideRetrofitFactory(
      AppModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(baseUrlProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AppModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideRetrofitFactory(module, baseUrlProvider, clientProvider);
  }

  /** Proxies {@link AppModule#provideRetrofit(..)}. */
  public static Retrofit proxyProvideRetrofit(
      AppModule instance, String baseUrl, OkHttpClient client) {
    return instance.provideRetrofit(baseUrl, client);
  }
}

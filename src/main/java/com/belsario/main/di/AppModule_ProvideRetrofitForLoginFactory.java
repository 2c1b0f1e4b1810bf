/*
 * Supplies a Retrofit for the login path by resolving the base URL and OkHttpClient providers on
 * each get and handing them to AppModule.provideRetrofitForLogin. That method must not return
 * null, or a NullPointerException is thrown. Nothing is resolved when the factory is created, so
 * dependencies are requested only when get runs.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitForLoginFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<String> baseUrlProvider;

  /**
   * The constructor's caller chooses which OkHttpClient binding arrives here; this class does not
   * distinguish between them.
   */
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideRetrofitForLoginFactory(
      AppModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitForLogin(baseUrlProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AppModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideRetrofitForLoginFactory(module, baseUrlProvider, clientProvider);
  }

  /** Proxies {@link AppModule#provideRetrofitForLogin(..)}. */
  public static Retrofit proxyProvideRetrofitForLogin(
      AppModule instance, String baseUrl, OkHttpClient client) {
    return instance.provideRetrofitForLogin(baseUrl, client);
  }
}

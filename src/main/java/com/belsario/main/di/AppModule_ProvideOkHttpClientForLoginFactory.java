/*
 * Builds the login OkHttpClient for injection, taking the same five dependencies as the main
 * client factory but passing them to AppModule.provideOkHttpClientForLogin instead. Each
 * dependency is held as a Provider and resolved only when get runs, once per call, in the order
 * logging interceptor, cache, retry, cache and parameter interceptor. The module method's
 * parameters must keep that order. A null client is rejected with a NullPointerException.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientForLoginFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> retryInterceptorProvider;

  private final Provider<Interceptor> cacheInterceptorProvider;

  private final Provider<Interceptor> parameterInterceptorProvider;

  /**
   * The caller of this constructor decides which concrete interceptors arrive in the three
   * Interceptor slots; the types alone cannot tell them apart.
   */
  public AppModule_ProvideOkHttpClientForLoginFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> retryInterceptorProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> parameterInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.parameterInterceptorProvider = parameterInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module is called again on every get, and this class stores no client between calls.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientForLogin(
            loggingInterceptorProvider.get(),
            cacheProvider.get(),
            retryInterceptorProvider.get(),
            cacheInterceptorProvider.get(),
            parameterInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> retryInterceptorProvider,
      Provider<Interceptor> cacheInterceptorProvider,
      Provider<Interceptor> parameterInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientForLoginFactory(
        module,
        loggingInterceptorProvider,
        cacheProvider,
        retryInterceptorProvider,
        cacheInterceptorProvider,
        parameterInterceptorProvider);
  }

  /** Proxies {@link AppModule#provideOkHttpClientForLogin(..)}. */
  public static OkHttpClient proxyProvideOkHttpClientForLogin(
      AppModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      Cache cache,
      Interceptor retryInterceptor,
      Interceptor cacheInterceptor,
      Interceptor parameterInterceptor) {
    // Invokes the module method directly with values already resolved, bypassing both the
    // providers and the null check.
    return instance.provideOkHttpClientForLogin(
        loggingInterceptor, cache, retryInterceptor, cacheInterceptor, parameterInterceptor);
  }
}

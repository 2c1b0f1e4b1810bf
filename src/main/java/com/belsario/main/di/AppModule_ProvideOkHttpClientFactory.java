/*
 * Builds the main OkHttpClient for injection from five dependencies, a logging interceptor, a
 * Cache and three interceptors, each held as a Provider. Nothing is resolved at construction. On
 * each get, every provider is asked for its value and the results go to
 * AppModule.provideOkHttpClient in a fixed order, so a change to that method's parameter list must
 * be mirrored in get, create and the proxy. A null client from the module becomes a
 * NullPointerException.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * The three Interceptor providers share one type, so only their position in the constructor and
   * in the module call keeps them apart. Swapping two arguments still compiles but changes which
   * interceptor fills which slot.
   */
  private final Provider<Interceptor> retryInterceptorProvider;

  private final Provider<Interceptor> cacheInterceptorProvider;

  private final Provider<Interceptor> parameterInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(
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
    // Providers are resolved left to right before the module runs, so a failure in any dependency
    // surfaces here rather than at construction.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(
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
    return new AppModule_ProvideOkHttpClientFactory(
        module,
        loggingInterceptorProvider,
        cacheProvider,
        retryInterceptorProvider,
        cacheInterceptorProvider,
        parameterInterceptorProvider);
  }

  /** Proxies {@link AppModule#provideOkHttpClient(..)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      AppModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      Cache cache,
      Interceptor retryInterceptor,
      Interceptor cacheInterceptor,
      Interceptor parameterInterceptor) {
    return instance.provideOkHttpClient(
        loggingInterceptor, cache, retryInterceptor, cacheInterceptor, parameterInterceptor);
  }
}

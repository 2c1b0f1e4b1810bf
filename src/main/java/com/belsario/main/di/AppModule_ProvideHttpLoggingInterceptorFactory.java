/*
 * Dagger factory for the HTTP logging interceptor. Each get() calls
 * AppModule.provideHttpLoggingInterceptor, which builds a new interceptor logging at BASIC level
 * under the "http" tag, and rejects a null through Preconditions.checkNotNull. create wraps a
 * module, and proxyProvideHttpLoggingInterceptor calls the module method without that check.
 */
package com.belsario.main.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the HttpLoggingInterceptor binding. Each get() calls the module method again.
 */
public final class AppModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_ProvideHttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(AppModule module) {
    return new AppModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link AppModule#provideHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(AppModule instance) {
    return instance.provideHttpLoggingInterceptor();
  }
}

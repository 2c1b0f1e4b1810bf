/*
 * Supplies the cache Interceptor for injection. Each get asks AppModule.provideCacheInterceptor
 * again, and fails with a NullPointerException if the module returns null, since the binding is
 * not marked @Nullable.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvideCacheInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  public AppModule_ProvideCacheInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(AppModule module) {
    return new AppModule_ProvideCacheInterceptorFactory(module);
  }

  /** Proxies {@link AppModule#provideCacheInterceptor()}. */
  public static Interceptor proxyProvideCacheInterceptor(AppModule instance) {
    // Skips the null check that get performs and returns whatever the module yields.
    return instance.provideCacheInterceptor();
  }
}

/*
 * Supplies the Interceptor from AppModule.provideRetroInterceptor for injection, calling the
 * module anew on each get and rejecting a null result with a NullPointerException.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvideRetroInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  public AppModule_ProvideRetroInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideRetroInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; the interceptor takes no injected dependencies, so no providers are
   * held.
   */
  public static Factory<Interceptor> create(AppModule module) {
    return new AppModule_ProvideRetroInterceptorFactory(module);
  }

  /** Proxies {@link AppModule#provideRetroInterceptor()}. */
  public static Interceptor proxyProvideRetroInterceptor(AppModule instance) {
    return instance.provideRetroInterceptor();
  }
}

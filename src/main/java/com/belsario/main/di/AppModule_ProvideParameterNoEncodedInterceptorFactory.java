/*
 * Supplies an Interceptor from AppModule.provideParameterNoEncodedInterceptor for injection. Each
 * get invokes that method again and fails with a NullPointerException if it returns null.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvideParameterNoEncodedInterceptorFactory
    implements Factory<Interceptor> {
  /**
   * The module is the only dependency, so this interceptor needs no other injected input.
   */
  private final AppModule module;

  public AppModule_ProvideParameterNoEncodedInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideParameterNoEncodedInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(AppModule module) {
    return new AppModule_ProvideParameterNoEncodedInterceptorFactory(module);
  }

  /** Proxies {@link AppModule#provideParameterNoEncodedInterceptor()}. */
  public static Interceptor proxyProvideParameterNoEncodedInterceptor(AppModule instance) {
    return instance.provideParameterNoEncodedInterceptor();
  }
}

/*
 * Supplies the parameter Interceptor for injection by calling
 * AppModule.provideParameterInterceptor on each get. Preconditions.checkNotNull turns a null
 * return into a NullPointerException, because the binding is not declared @Nullable.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvideParameterInterceptorFactory implements Factory<Interceptor> {
  private final AppModule module;

  public AppModule_ProvideParameterInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideParameterInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(AppModule module) {
    return new AppModule_ProvideParameterInterceptorFactory(module);
  }

  /** Proxies {@link AppModule#provideParameterInterceptor()}. */
  public static Interceptor proxyProvideParameterInterceptor(AppModule instance) {
    // Returns the module's value as is, without the null check done in get.
    return instance.provideParameterInterceptor();
  }
}

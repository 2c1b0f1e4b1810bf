/*
 * Dagger factory for the base URL. get() calls AppModule.provideBaseUrl on every request and
 * passes the result through Preconditions.checkNotNull, which throws on null. create wraps a
 * module, and proxyProvideBaseUrl calls the module method without the null check.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the String binding. Each get() calls the module method again.
 */
public final class AppModule_ProvideBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideBaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The binding has no scope, so the system property is read again on every get().
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module) {
    return new AppModule_ProvideBaseUrlFactory(module);
  }

  /** Proxies {@link AppModule#provideBaseUrl()}. */
  public static String proxyProvideBaseUrl(AppModule instance) {
    return instance.provideBaseUrl();
  }
}

/*
 * Supplies the OkHttp Cache for injection by calling AppModule.provideCache on every get and
 * keeping no result of its own. Dagger's Preconditions.checkNotNull turns a null return into a
 * NullPointerException.
 */
package com.belsario.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class AppModule_ProvideCacheFactory implements Factory<Cache> {
  private final AppModule module;

  public AppModule_ProvideCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(AppModule module) {
    return new AppModule_ProvideCacheFactory(module);
  }

  /** Proxies {@link AppModule#provideCache()}. */
  public static Cache proxyProvideCache(AppModule instance) {
    // Calls the module directly, with no null check.
    return instance.provideCache();
  }
}

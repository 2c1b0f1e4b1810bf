/*
 * Supplies HttpManager for injection by calling AppModule.provideHttpHelper on each get. A null is
 * rejected through Preconditions.checkNotNull, which throws NullPointerException with the given
 * message.
 */
package com.belsario.main.di;

import com.belsario.main.common.utils.HttpManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpManager> {
  private final AppModule module;

  public AppModule_ProvideHttpHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpManager get() {
    return Preconditions.checkNotNull(
        module.provideHttpHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point used in place of the constructor; it only wraps the module.
   */
  public static Factory<HttpManager> create(AppModule module) {
    return new AppModule_ProvideHttpHelperFactory(module);
  }

  /** Proxies {@link AppModule#provideHttpHelper()}. */
  public static HttpManager proxyProvideHttpHelper(AppModule instance) {
    return instance.provideHttpHelper();
  }
}

/*
 * Supplies RealmHelper for injection: get calls AppModule.provideRealmHelper each time and passes
 * the result through Preconditions.checkNotNull, so a null from the module raises
 * NullPointerException instead of being injected.
 */
package com.belsario.main.di;

import com.belsario.main.common.utils.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final AppModule module;

  public AppModule_ProvideRealmHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmHelper get() {
    return Preconditions.checkNotNull(
        module.provideRealmHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmHelper> create(AppModule module) {
    return new AppModule_ProvideRealmHelperFactory(module);
  }

  /** Proxies {@link AppModule#provideRealmHelper()}. */
  public static RealmHelper proxyProvideRealmHelper(AppModule instance) {
    // Direct module call with no null check.
    return instance.provideRealmHelper();
  }
}

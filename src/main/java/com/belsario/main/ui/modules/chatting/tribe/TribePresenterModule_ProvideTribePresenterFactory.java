/*
 * Adapts TribePresenterModule to a Provider. Each get calls provideTribePresenter again and throws
 * if it returns null. Caching is left to whoever wraps this factory.
 */
package com.belsario.main.ui.modules.chatting.tribe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TribePresenterModule_ProvideTribePresenterFactory
    implements Factory<TribePresenter> {
  private final TribePresenterModule module;

  public TribePresenterModule_ProvideTribePresenterFactory(TribePresenterModule module) {
    this.module = module;
  }

  @Override
  public TribePresenter get() {
    // The module method is not marked nullable, so a null result throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideTribePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TribePresenter> create(TribePresenterModule module) {
    return new TribePresenterModule_ProvideTribePresenterFactory(module);
  }

  /** Proxies {@link TribePresenterModule#provideTribePresenter()}. */
  public static TribePresenter proxyProvideTribePresenter(TribePresenterModule instance) {
    // Returns the module's result as is, without the null check that get applies.
    return instance.provideTribePresenter();
  }
}

/*
 * Dagger factory for the presenter binding: get() pulls the API and HttpManager from their
 * providers and calls the module's provideConfessionPresenter. Each get() therefore calls the
 * module afresh and builds a new presenter.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfessionPresenterModule_ProvideConfessionPresenterFactory
    implements Factory<ConfessionPresenter> {
  private final ConfessionPresenterModule module;
  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public ConfessionPresenterModule_ProvideConfessionPresenterFactory(
      ConfessionPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public ConfessionPresenter get() {
    // A null from the module is turned into a NullPointerException with this message rather than
    // passed on.
    return Preconditions.checkNotNull(
        module.provideConfessionPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and both providers in a new factory.
   */
  public static Factory<ConfessionPresenter> create(
      ConfessionPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new ConfessionPresenterModule_ProvideConfessionPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link ConfessionPresenterModule#provideConfessionPresenter(OfficeAffairsApi, HttpManager)}. */
  public static ConfessionPresenter proxyProvideConfessionPresenter(
      ConfessionPresenterModule instance, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
    // Calls the module method directly with ready values, skipping the null check that get()
    // applies.
    return instance.provideConfessionPresenter(officeAffairsApi, httpManager);
  }
}

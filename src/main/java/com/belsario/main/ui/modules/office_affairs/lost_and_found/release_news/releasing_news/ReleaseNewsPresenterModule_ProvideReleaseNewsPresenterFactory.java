/*
 * Supplies ReleaseNewsPresenter by pulling an OfficeAffairsApi and an HttpManager from their
 * providers and passing them to the module on each get(). No instance is held here, so each get()
 * builds a new presenter and, through the presenter constructor, calls setPresenter on the
 * module's view again. A null result makes get() throw NullPointerException;
 * proxyProvideReleaseNewsPresenter skips that check and calls the module directly.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseNewsPresenterModule_ProvideReleaseNewsPresenterFactory
    implements Factory<ReleaseNewsPresenter> {
  private final ReleaseNewsPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public ReleaseNewsPresenterModule_ProvideReleaseNewsPresenterFactory(
      ReleaseNewsPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public ReleaseNewsPresenter get() {
    return Preconditions.checkNotNull(
        module.provideReleaseNewsPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReleaseNewsPresenter> create(
      ReleaseNewsPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new ReleaseNewsPresenterModule_ProvideReleaseNewsPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link ReleaseNewsPresenterModule#provideReleaseNewsPresenter(OfficeAffairsApi, HttpManager)}. */
  public static ReleaseNewsPresenter proxyProvideReleaseNewsPresenter(
      ReleaseNewsPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    return instance.provideReleaseNewsPresenter(officeAffairsApi, httpManager);
  }
}

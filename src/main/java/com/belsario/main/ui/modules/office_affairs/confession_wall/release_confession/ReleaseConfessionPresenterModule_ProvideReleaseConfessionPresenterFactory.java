/*
 * Dagger factory for ReleaseConfessionPresenter. Each get takes the API and the HttpManager from
 * their providers and passes them to the module's provideReleaseConfessionPresenter, so the
 * factory itself never holds on to a presenter. The static create builds the factory, and the
 * static proxy calls the module method with instances passed in directly.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseConfessionPresenterModule_ProvideReleaseConfessionPresenterFactory implements Factory<ReleaseConfessionPresenter> {
  private final ReleaseConfessionPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public ReleaseConfessionPresenterModule_ProvideReleaseConfessionPresenterFactory(
      ReleaseConfessionPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public ReleaseConfessionPresenter get() {
    // Builds a new presenter on each call. The constructor also registers that presenter with the
    // module's view. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideReleaseConfessionPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReleaseConfessionPresenter> create(ReleaseConfessionPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new ReleaseConfessionPresenterModule_ProvideReleaseConfessionPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link ReleaseConfessionPresenterModule#provideReleaseConfessionPresenter(OfficeAffairsApi, HttpManager)}. */
  public static ReleaseConfessionPresenter proxyProvideReleaseConfessionPresenter(
      ReleaseConfessionPresenterModule instance, OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    // Calls the module directly with the given API and HttpManager, without going through the
    // providers.
    return instance.provideReleaseConfessionPresenter(officeAffairsApi, httpManager);
  }
}

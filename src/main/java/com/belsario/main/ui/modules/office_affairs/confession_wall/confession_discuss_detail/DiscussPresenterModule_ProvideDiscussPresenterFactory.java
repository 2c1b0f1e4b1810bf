/*
 * Dagger Factory that builds a DiscussPresenter by taking an OfficeAffairsApi and an HttpManager
 * from their providers and passing them to DiscussPresenterModule.provideDiscussPresenter. get()
 * fetches both dependencies from the providers on every call, and create is the static way to
 * build the factory. The proxy method calls the module directly with dependencies the caller
 * already has.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussPresenterModule_ProvideDiscussPresenterFactory
    implements Factory<DiscussPresenter> {
  private final DiscussPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public DiscussPresenterModule_ProvideDiscussPresenterFactory(
      DiscussPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public DiscussPresenter get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideDiscussPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscussPresenter> create(
      DiscussPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    // Builds the factory with providers only; no dependency is fetched until get() is called.
    return new DiscussPresenterModule_ProvideDiscussPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link DiscussPresenterModule#provideDiscussPresenter(OfficeAffairsApi, HttpManager)}. */
  public static DiscussPresenter proxyProvideDiscussPresenter(
      DiscussPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    // Bypasses the providers and the null check and calls the module directly.
    return instance.provideDiscussPresenter(officeAffairsApi, httpManager);
  }
}

/*
 * Dagger factory that builds a NotFoundPresenter by calling the module's provider method. get
 * pulls an OfficeAffairsApi and an HttpManager from the injected providers on each call, passes
 * them to the module, and rejects a null result. create wraps the same three inputs into a
 * factory, and the static proxy calls the module directly with values already in hand.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotFoundPresenterModule_ProvideNotFoundPresenterFactory implements Factory<NotFoundPresenter> {
  private final NotFoundPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public NotFoundPresenterModule_ProvideNotFoundPresenterFactory(NotFoundPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public NotFoundPresenter get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // since the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideNotFoundPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotFoundPresenter> create(NotFoundPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new NotFoundPresenterModule_ProvideNotFoundPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link NotFoundPresenterModule#provideNotFoundPresenter(OfficeAffairsApi, HttpManager)}. */
  public static NotFoundPresenter proxyProvideNotFoundPresenter(NotFoundPresenterModule instance,
      OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
    return instance.provideNotFoundPresenter(officeAffairsApi, httpManager);
  }
}

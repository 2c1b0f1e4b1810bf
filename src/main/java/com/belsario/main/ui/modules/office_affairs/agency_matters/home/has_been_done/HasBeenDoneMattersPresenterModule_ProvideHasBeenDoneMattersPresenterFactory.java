/*
 * Supplies HasBeenDoneMattersPresenter objects for Dagger by taking an OfficeAffairsApi and an
 * HttpManager from their providers and passing them to the module's
 * provideHasBeenDoneMattersPresenter. create builds the factory from the module and both
 * providers. get resolves both dependencies and rejects a null result, while the static proxy
 * calls the module directly with dependencies the caller already holds.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HasBeenDoneMattersPresenterModule_ProvideHasBeenDoneMattersPresenterFactory implements Factory<HasBeenDoneMattersPresenter> {
  private final HasBeenDoneMattersPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public HasBeenDoneMattersPresenterModule_ProvideHasBeenDoneMattersPresenterFactory(
      HasBeenDoneMattersPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public HasBeenDoneMattersPresenter get() {
    // Both providers are asked on every get, in argument order; a null from the module makes
    // Preconditions.checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHasBeenDoneMattersPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface.
   */
  public static Factory<HasBeenDoneMattersPresenter> create(
      HasBeenDoneMattersPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new HasBeenDoneMattersPresenterModule_ProvideHasBeenDoneMattersPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link HasBeenDoneMattersPresenterModule#provideHasBeenDoneMattersPresenter(OfficeAffairsApi, HttpManager)}. */
  public static HasBeenDoneMattersPresenter proxyProvideHasBeenDoneMattersPresenter(
      HasBeenDoneMattersPresenterModule instance, OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    // Unlike get, this path does not check the module's result for null.
    return instance.provideHasBeenDoneMattersPresenter(officeAffairsApi, httpManager);
  }
}

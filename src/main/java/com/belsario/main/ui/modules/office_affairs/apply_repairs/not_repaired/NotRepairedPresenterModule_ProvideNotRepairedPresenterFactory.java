/*
 * Factory that produces a NotRepairedPresenter on each get call. It pulls an OfficeAffairsApi and
 * an HttpManager from their providers and passes them to
 * NotRepairedPresenterModule.provideNotRepairedPresenter. The static create method builds such a
 * factory from the module and both providers. proxyProvideNotRepairedPresenter calls the module
 * directly with ready instances, bypassing the providers.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.not_repaired;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotRepairedPresenterModule_ProvideNotRepairedPresenterFactory implements Factory<NotRepairedPresenter> {
  /**
   * The module holds the view, so every presenter this factory builds shares that one view
   * instance.
   */
  private final NotRepairedPresenterModule module;
  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public NotRepairedPresenterModule_ProvideNotRepairedPresenterFactory(
      NotRepairedPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public NotRepairedPresenter get() {
    // Both providers are queried before the module method runs. A null result makes checkNotNull
    // throw a NullPointerException with this message instead of handing null to the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideNotRepairedPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotRepairedPresenter> create(
      NotRepairedPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new NotRepairedPresenterModule_ProvideNotRepairedPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link NotRepairedPresenterModule#provideNotRepairedPresenter(OfficeAffairsApi, HttpManager)}. */
  public static NotRepairedPresenter proxyProvideNotRepairedPresenter(
      NotRepairedPresenterModule instance,
      OfficeAffairsApi affairsApi,
      HttpManager httpManager) {
    return instance.provideNotRepairedPresenter(affairsApi, httpManager);
  }
}

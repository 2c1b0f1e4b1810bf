/*
 * Supplies UnPublishedPresenter by fetching an OfficeAffairsApi and an HttpManager from their
 * providers and passing both to the module's provideUnPublishedPresenter. Nothing is cached: each
 * get fetches both again and calls the module again. A caller that wants a single instance has to
 * wrap this factory, for example in DoubleCheck. A null presenter from the module throws on get.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnPublishedPresenterModule_ProvideUnPublishedPresenterFactory
    implements Factory<UnPublishedPresenter> {
  private final UnPublishedPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public UnPublishedPresenterModule_ProvideUnPublishedPresenterFactory(
      UnPublishedPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public UnPublishedPresenter get() {
    // The Api is fetched before the HttpManager, in the module's parameter order. If either
    // provider fails, the module is never called.
    return Preconditions.checkNotNull(
        module.provideUnPublishedPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the providers, not their values, so nothing is fetched until get runs.
   */
  public static Factory<UnPublishedPresenter> create(
      UnPublishedPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new UnPublishedPresenterModule_ProvideUnPublishedPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link UnPublishedPresenterModule#provideUnPublishedPresenter(OfficeAffairsApi, HttpManager)}. */
  public static UnPublishedPresenter proxyProvideUnPublishedPresenter(
      UnPublishedPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    // There is no Preconditions.checkNotNull here, so whatever the module returns reaches the caller unchanged.
    return instance.provideUnPublishedPresenter(officeAffairsApi, httpManager);
  }
}

/*
 * Builds a WithDrawMattersPresenter by pulling an OfficeAffairsApi and an HttpManager from their
 * providers and handing both to the module. The component wraps this factory in a caching
 * provider, so get normally runs once per component. The static proxy method calls the module
 * directly with values the caller already holds.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 功能：待办事项提交撤回申请
 */
public final class WithDrawMattersPresenterModule_ProvideWithDrawMattersPresenterFactory
        implements Factory<WithDrawMattersPresenter> {
  private final WithDrawMattersPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public WithDrawMattersPresenterModule_ProvideWithDrawMattersPresenterFactory(
      WithDrawMattersPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {

    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public WithDrawMattersPresenter get() {
    // Providers are read in argument order, API first, so the Retrofit lookup behind the API
    // happens before HttpManager is fetched. A null presenter fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
            module.provideWithDrawMattersPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithDrawMattersPresenter> create(
      WithDrawMattersPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new WithDrawMattersPresenterModule_ProvideWithDrawMattersPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /**
   * Unlike get, returns a null module result unchanged.
   */
  public static WithDrawMattersPresenter proxyProvideWithDrawMattersPresenter(WithDrawMattersPresenterModule instance, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
    return instance.provideWithDrawMattersPresenter(officeAffairsApi, httpManager);
  }
}

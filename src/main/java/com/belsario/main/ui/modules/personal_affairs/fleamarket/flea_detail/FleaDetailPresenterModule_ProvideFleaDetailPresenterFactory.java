/*
 * Dagger factory that builds the presenter on each get() call. It pulls an API and an HttpManager
 * from their providers, passes them to the module's provide method, and rejects a null result with
 * an exception. The static create builds a factory from a module and its providers, while the
 * proxy calls the module directly with instances already in hand.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FleaDetailPresenterModule_ProvideFleaDetailPresenterFactory
    implements Factory<FleaDetailPresenter> {
  private final FleaDetailPresenterModule module;

  private final Provider<PersonalAffairsApi> apiProvider;

  private final Provider<HttpManager> httpMangerProvider;

  public FleaDetailPresenterModule_ProvideFleaDetailPresenterFactory(
      FleaDetailPresenterModule module,
      Provider<PersonalAffairsApi> apiProvider,
      Provider<HttpManager> httpMangerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.httpMangerProvider = httpMangerProvider;
  }

  @Override
  public FleaDetailPresenter get() {
    // Providers are read in the module's parameter order, API first and then HttpManager. If the
    // module returns null, checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFleaDetailPresenter(apiProvider.get(), httpMangerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FleaDetailPresenter> create(
      FleaDetailPresenterModule module,
      Provider<PersonalAffairsApi> apiProvider,
      Provider<HttpManager> httpMangerProvider) {
    return new FleaDetailPresenterModule_ProvideFleaDetailPresenterFactory(
        module, apiProvider, httpMangerProvider);
  }

  /** Proxies {@link FleaDetailPresenterModule#provideFleaDetailPresenter(PersonalAffairsApi, HttpManager)}. */
  public static FleaDetailPresenter proxyProvideFleaDetailPresenter(
      FleaDetailPresenterModule instance, PersonalAffairsApi api, HttpManager httpMager) {
    return instance.provideFleaDetailPresenter(api, httpMager);
  }
}

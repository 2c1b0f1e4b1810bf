/*
 * Builds the presenter for the dependency graph by pulling each dependency from its Provider and
 * calling the module's provider method. get fetches values from the three providers on every call
 * and rejects a null result. create wraps the constructor. proxyProvideFleaMarketPresenter calls
 * the module directly with values already in hand and skips the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FleaMarketPresenterModule_ProvideFleaMarketPresenterFactory
    implements Factory<FleaMarketPresenter> {
  private final FleaMarketPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public FleaMarketPresenterModule_ProvideFleaMarketPresenterFactory(
      FleaMarketPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.noEncodePersonalAffairsApiProvider = noEncodePersonalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public FleaMarketPresenter get() {
    // The providers are read in the module method's order: default API, then no-encode API, then
    // HttpManager. A null presenter fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFleaMarketPresenter(
            personalAffairsApiProvider.get(),
            noEncodePersonalAffairsApiProvider.get(),
            httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FleaMarketPresenter> create(
      FleaMarketPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new FleaMarketPresenterModule_ProvideFleaMarketPresenterFactory(
        module, personalAffairsApiProvider, noEncodePersonalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link FleaMarketPresenterModule#provideFleaMarketPresenter}. */
  public static FleaMarketPresenter proxyProvideFleaMarketPresenter(
      FleaMarketPresenterModule instance,
      PersonalAffairsApi personalAffairsApi,
      PersonalAffairsApi noEncodePersonalAffairsApi,
      HttpManager httpManager) {
    // A direct call, so whatever the module returns, including null, is passed back unchanged.
    return instance.provideFleaMarketPresenter(
        personalAffairsApi, noEncodePersonalAffairsApi, httpManager);
  }
}

/*
 * Builds a FleaSelledPresenter by resolving a PersonalAffairsApi and an HttpManager from their
 * providers and passing them to the module's provideFleaSelledPresenter. get resolves both on
 * every call and does no caching itself; the component gets a single presenter only because it
 * wraps this factory in DoubleCheck. The static proxy method calls the module directly and skips
 * both the providers and the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FleaSelledPresenterModule_ProvideFleaSelledPresenterFactory
    implements Factory<FleaSelledPresenter> {
  private final FleaSelledPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public FleaSelledPresenterModule_ProvideFleaSelledPresenterFactory(
      FleaSelledPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public FleaSelledPresenter get() {
    // A null result from the module becomes a NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(
        module.provideFleaSelledPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FleaSelledPresenter> create(
      FleaSelledPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new FleaSelledPresenterModule_ProvideFleaSelledPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link FleaSelledPresenterModule#provideFleaSelledPresenter(PersonalAffairsApi, HttpManager)}. */
  public static FleaSelledPresenter proxyProvideFleaSelledPresenter(
      FleaSelledPresenterModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    return instance.provideFleaSelledPresenter(personalAffairsApi, httpManager);
  }
}

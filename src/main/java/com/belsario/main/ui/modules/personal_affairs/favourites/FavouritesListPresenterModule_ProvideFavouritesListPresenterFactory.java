/*
 * Builds the favourites list presenter for dependency injection. On each get() it takes a
 * PersonalAffairsApi and an HttpManager from their providers and hands them to the module's
 * provide method. create wraps the module and both providers in a new factory.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouritesListPresenterModule_ProvideFavouritesListPresenterFactory
    implements Factory<FavouritesListPresenter> {
  private final FavouritesListPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public FavouritesListPresenterModule_ProvideFavouritesListPresenterFactory(
      FavouritesListPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public FavouritesListPresenter get() {
    // Each call asks both providers afresh and calls the module again, so unless this factory is
    // wrapped in a caching provider, every get() yields whatever new presenter the module returns;
    // a null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFavouritesListPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavouritesListPresenter> create(
      FavouritesListPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new FavouritesListPresenterModule_ProvideFavouritesListPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link FavouritesListPresenterModule#provideFavouritesListPresenter} . */
  public static FavouritesListPresenter proxyProvideFavouritesListPresenter(
      FavouritesListPresenterModule instance,
      PersonalAffairsApi affairsApi,
      HttpManager httpManager) {
    // Skips both providers and the null check, calling the module directly with objects the caller
    // already holds.
    return instance.provideFavouritesListPresenter(affairsApi, httpManager);
  }
}

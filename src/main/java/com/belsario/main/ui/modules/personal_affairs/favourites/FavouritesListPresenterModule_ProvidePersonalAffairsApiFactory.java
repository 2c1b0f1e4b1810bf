package com.belsario.main.ui.modules.personal_affairs.favourites;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds the PersonalAffairsApi from whatever object retrofitProvider returns.
 */
public final class FavouritesListPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final FavouritesListPresenterModule module;

  private final Provider<i> retrofitProvider;

  public FavouritesListPresenterModule_ProvidePersonalAffairsApiFactory(
      FavouritesListPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The module method runs on every get() call, so nothing is shared between calls here.
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FavouritesListPresenterModule module, Provider<i> retrofitProvider) {
    return new FavouritesListPresenterModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link FavouritesListPresenterModule#providePersonalAffairsApi} . */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      FavouritesListPresenterModule instance, i retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

/*
 * Supplies a PersonalAffairsApi to the injection graph by taking a Retrofit from its provider and
 * handing it to the module's providePersonalAffairsApi method.
 */
package com.belsario.main.ui.modules.personal_affairs.favourites;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FavouritesListPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final FavouritesListPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FavouritesListPresenterModule_ProvidePersonalAffairsApiFactory(
      FavouritesListPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The Retrofit provider is queried on each get(), and a null from the module aborts with a
    // NullPointerException instead of flowing into the presenter factories that depend on this
    // API.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FavouritesListPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new FavouritesListPresenterModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link FavouritesListPresenterModule#providePersonalAffairsApi} . */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      FavouritesListPresenterModule instance, Retrofit retrofit) {
    // Unlike get(), this passes the caller's Retrofit straight through and does not check the
    // result for null.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

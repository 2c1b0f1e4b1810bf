/*
 * Creates the PersonalAffairsApi by taking a Retrofit from its provider and calling the module's
 * providePersonalAffairsApi. Each get repeats both steps, so any caching comes only from the
 * DoubleCheck wrapper in the component. The static proxy calls the module with a given Retrofit
 * and has no null check.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FleaSelledPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final FleaSelledPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FleaSelledPresenterModule_ProvidePersonalAffairsApiFactory(
      FleaSelledPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The Retrofit provider is read first, so a null Retrofit from the AppComponent fails there,
    // before the module method runs.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FleaSelledPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new FleaSelledPresenterModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link FleaSelledPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      FleaSelledPresenterModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

/*
 * Supplies a PersonalAffairsApi by passing the Retrofit instance from its provider to the module's
 * providePersonalAffairsApi. Each get fetches Retrofit again and calls the module again, and a
 * null result is rejected. The static proxy calls the module method directly with a Retrofit it is
 * given.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DigitalFilePresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final DigitalFilePresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DigitalFilePresenterModule_ProvidePersonalAffairsApiFactory(
      DigitalFilePresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // If the module returns null, Preconditions throws NullPointerException with this message
    // rather than passing null on to the presenter factory.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      DigitalFilePresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new DigitalFilePresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link DigitalFilePresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      DigitalFilePresenterModule instance, Retrofit retrofit) {
    // Skips the null check that get applies.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

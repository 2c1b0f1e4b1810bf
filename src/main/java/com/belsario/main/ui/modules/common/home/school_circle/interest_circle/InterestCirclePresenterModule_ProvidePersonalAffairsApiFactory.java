/*
 * Wraps InterestCircleModule's providePersonalAffairsApi as a Factory that draws a Retrofit from
 * its provider on each get and rejects a null API.
 */
package com.belsario.main.ui.modules.common.home.school_circle.interest_circle;

import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InterestCirclePresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final InterestCircleModule module;
  private final Provider<Retrofit> retrofitProvider;

  public InterestCirclePresenterModule_ProvidePersonalAffairsApiFactory(InterestCircleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Not cached, so each call asks the Retrofit provider and the module again. In the component
    // it runs only when the cached presenter is first built.
    return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(InterestCircleModule module, Provider<Retrofit> retrofitProvider) {
    return new InterestCirclePresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link InterestCircleModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(InterestCircleModule instance, Retrofit retrofit) {
    // Calls the module directly, without the null check that get applies.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

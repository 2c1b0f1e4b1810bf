/*
 * Supplies a PersonalAffairsApi on request. It takes a Retrofit from its provider, passes it to
 * SearchCircleModule.providePersonalAffairsApi and fails with the given message on a null result.
 * create wraps the module and the provider for a component, and the static proxy calls the module
 * with a ready Retrofit.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchCircleModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final SearchCircleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchCircleModule_ProvidePersonalAffairsApiFactory(
      SearchCircleModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Nothing is cached: every get asks retrofitProvider again and calls retrofit.create again
    // through the module.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      SearchCircleModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchCircleModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      SearchCircleModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

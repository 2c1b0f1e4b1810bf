/*
 * Factory that asks the module for a PersonalAffairsApi, fetching Retrofit from its provider on
 * each call. The component passes its result into the presenter factory.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SportEvaluationListModule_ProvidePersonalApiFactory implements Factory<PersonalAffairsApi> {
  private final SportEvaluationListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SportEvaluationListModule_ProvidePersonalApiFactory(
      SportEvaluationListModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Each get fetches Retrofit and creates a new API instance, and a null result from the module
    // fails with this message.
    return Preconditions.checkNotNull(
        module.providePersonalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      SportEvaluationListModule module, Provider<Retrofit> retrofitProvider) {
    return new SportEvaluationListModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a Retrofit already in hand, with no null check.
   */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      SportEvaluationListModule instance, Retrofit retrofit) {
    return instance.providePersonalApi(retrofit);
  }
}

/*
 * Adapts the module's unqualified PersonalAffairsApi method to Dagger's Factory, pulling a
 * Retrofit from its provider each time get() is called. Every get() calls the module again, so
 * without a scoping wrapper each consumer gets the result of a new retrofit.create call. A null
 * return from the module is rejected with NullPointerException.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EvaluationScoreModule_ProEncodePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final EvaluationScoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EvaluationScoreModule_ProEncodePersonalAffairsApiFactory(
      EvaluationScoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return Preconditions.checkNotNull(
        module.proEncodePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      EvaluationScoreModule module, Provider<Retrofit> retrofitProvider) {
    return new EvaluationScoreModule_ProEncodePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EvaluationScoreModule#proEncodePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProEncodePersonalAffairsApi(
      EvaluationScoreModule instance, Retrofit retrofit) {
    return instance.proEncodePersonalAffairsApi(retrofit);
  }
}

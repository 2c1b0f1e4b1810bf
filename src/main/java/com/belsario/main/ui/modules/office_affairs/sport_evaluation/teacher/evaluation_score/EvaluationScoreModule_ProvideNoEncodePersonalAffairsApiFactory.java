/*
 * Builds the PersonalAffairsApi that EvaluationScoreModule.provideNoEncodePersonalAffairsApi makes
 * from a Retrofit, for the injection graph. Each get() takes a Retrofit from the provider, calls
 * the module method and rejects a null result. Nothing is cached here, so every get() repeats the
 * module call.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EvaluationScoreModule_ProvideNoEncodePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final EvaluationScoreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EvaluationScoreModule_ProvideNoEncodePersonalAffairsApiFactory(EvaluationScoreModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(module.provideNoEncodePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(EvaluationScoreModule module, Provider<Retrofit> retrofitProvider) {
    return new EvaluationScoreModule_ProvideNoEncodePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EvaluationScoreModule#provideNoEncodePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvideNoEncodePersonalAffairsApi(EvaluationScoreModule instance, Retrofit retrofit) {
    return instance.provideNoEncodePersonalAffairsApi(retrofit);
  }
}

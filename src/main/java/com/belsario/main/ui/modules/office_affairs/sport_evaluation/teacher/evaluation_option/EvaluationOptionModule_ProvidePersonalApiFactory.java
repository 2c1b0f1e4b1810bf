/*
 * Dagger factory that yields a PersonalAffairsApi by passing the Retrofit from its provider to
 * EvaluationOptionModule.providePersonalApi. The static create method builds an instance for a
 * component, and the static proxy calls the module directly for callers that already hold a
 * Retrofit.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_option;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EvaluationOptionModule_ProvidePersonalApiFactory
    implements Factory<PersonalAffairsApi> {
  private final EvaluationOptionModule module;

  /**
   * Stored unresolved, so no Retrofit has to exist until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EvaluationOptionModule_ProvidePersonalApiFactory(
      EvaluationOptionModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The retrofit value is fetched on every call, and the module result goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providePersonalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      EvaluationOptionModule module, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor, offered as a static entry point that returns the Factory
    // type.
    return new EvaluationOptionModule_ProvidePersonalApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EvaluationOptionModule#providePersonalApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalApi(
      EvaluationOptionModule instance, Retrofit retrofit) {
    // Calls the module directly, skipping retrofitProvider and Preconditions.checkNotNull.
    return instance.providePersonalApi(retrofit);
  }
}

package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Wraps providePersonalAffairsApi. Every get() asks the Retrofit provider again and calls the
 * module method anew; nothing is cached here.
 */
public final class StudentQueryModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final StudentQueryModule module;

  private final Provider<i> retrofitProvider;

  public StudentQueryModule_ProvidePersonalAffairsApiFactory(
      StudentQueryModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      StudentQueryModule module, Provider<i> retrofitProvider) {
    return new StudentQueryModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link StudentQueryModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      StudentQueryModule instance, i retrofit) {
    // Calls the module directly with a Retrofit instance the caller already holds, skipping the
    // provider.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

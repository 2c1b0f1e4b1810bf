/*
 * Turns StudentQueryModule's API method into a Factory. Each get pulls a Retrofit from the
 * supplied provider and passes it to the module, so no API instance is cached here.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StudentQueryModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final StudentQueryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StudentQueryModule_ProvidePersonalAffairsApiFactory(
      StudentQueryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null from the module becomes an immediate NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      StudentQueryModule module, Provider<Retrofit> retrofitProvider) {
    return new StudentQueryModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link StudentQueryModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      StudentQueryModule instance, Retrofit retrofit) {
    // Calls the module directly, without the null check that get applies.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

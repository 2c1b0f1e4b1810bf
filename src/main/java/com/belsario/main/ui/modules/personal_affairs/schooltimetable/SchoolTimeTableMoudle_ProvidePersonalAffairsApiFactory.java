/*
 * Supplies PersonalAffairsApi by delegating to the module: each get() takes a Retrofit from its
 * provider and passes it to providePersonalAffairsApi. A null result makes checkNotNull throw
 * NullPointerException with the given message. The static proxy calls the module directly without
 * that check, and create only wraps the constructor.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SchoolTimeTableMoudle_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final SchoolTimeTableMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public SchoolTimeTableMoudle_ProvidePersonalAffairsApiFactory(
      SchoolTimeTableMoudle module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return
        Preconditions.checkNotNull(
            module.providePersonalAffairsApi(retrofitProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      SchoolTimeTableMoudle module, Provider<Retrofit> retrofitProvider) {
    return new SchoolTimeTableMoudle_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SchoolTimeTableMoudle#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      SchoolTimeTableMoudle instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

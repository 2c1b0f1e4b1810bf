/*
 * Adapts the module's API method into a Factory: each get fetches a Retrofit from its provider,
 * passes it to providePersonalAffairsApi, and rejects a null result. The component feeds this
 * factory into the presenter factory without caching.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExchangeRecordPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final ExchangeRecordPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExchangeRecordPresenterModule_ProvidePersonalAffairsApiFactory(
      ExchangeRecordPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Nothing is cached, so every call repeats the Retrofit lookup and the module call.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      ExchangeRecordPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new ExchangeRecordPresenterModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /**
   * Direct call with a caller-supplied Retrofit and no null check on the returned API.
   */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      ExchangeRecordPresenterModule instance, Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

/*
 * Turns a Retrofit instance into a PersonalAffairsApi through the module's provider method,
 * fetching Retrofit from its provider on every get and caching nothing. The component passes it
 * the Retrofit provider backed by AppComponent.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record_detail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExchangeRecordDetailPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final ExchangeRecordDetailPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExchangeRecordDetailPresenterModule_ProvidePersonalAffairsApiFactory(ExchangeRecordDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    // A null API from the module raises NullPointerException with the @Provides message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(ExchangeRecordDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    return new ExchangeRecordDetailPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ExchangeRecordDetailPresenterModule#providePersonalAffairsApi(Retrofit)} */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(ExchangeRecordDetailPresenterModule instance, Retrofit retrofit) {  
    // Direct call to the module with a given Retrofit, with no provider lookup and no null check.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

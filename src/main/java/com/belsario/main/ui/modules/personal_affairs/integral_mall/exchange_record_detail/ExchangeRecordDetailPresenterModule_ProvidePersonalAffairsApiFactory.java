package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record_detail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Supplies PersonalAffairsApi by handing the module a value from the retrofit provider on every
 * get().
 */
public final class ExchangeRecordDetailPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final ExchangeRecordDetailPresenterModule module;

  private final Provider<i> retrofitProvider;

  public ExchangeRecordDetailPresenterModule_ProvidePersonalAffairsApiFactory(ExchangeRecordDetailPresenterModule module, Provider<i> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(ExchangeRecordDetailPresenterModule module, Provider<i> retrofitProvider) {  
    return new ExchangeRecordDetailPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ExchangeRecordDetailPresenterModule#providePersonalAffairsApi(i)} */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(ExchangeRecordDetailPresenterModule instance, i retrofit) {  
    return instance.providePersonalAffairsApi(retrofit);
  }
}

/*
 * Creates an ExchangeRecordDetailPresenter by calling the module's provider method with a
 * PersonalAffairsApi and an HttpManager taken from their providers at call time. It holds no
 * cache, so each get builds a new presenter; the component wraps it in DoubleCheck for reuse. A
 * null from the module is turned into a NullPointerException.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRecordDetailPresenterModule_ProvideExchangeRecordDetailPresenterFactory implements Factory<ExchangeRecordDetailPresenter> {
  private final ExchangeRecordDetailPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public ExchangeRecordDetailPresenterModule_ProvideExchangeRecordDetailPresenterFactory(ExchangeRecordDetailPresenterModule module, Provider<PersonalAffairsApi> affairsApiProvider, Provider<HttpManager> httpManagerProvider) {  
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public ExchangeRecordDetailPresenter get() {  
    // Both dependency providers are queried on every call, so the API and HttpManager come fresh
    // from their own providers each time.
    return Preconditions.checkNotNull(
        module.provideExchangeRecordDetailPresenter(affairsApiProvider.get(), httpManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeRecordDetailPresenter> create(ExchangeRecordDetailPresenterModule module, Provider<PersonalAffairsApi> affairsApiProvider, Provider<HttpManager> httpManagerProvider) {  
    return new ExchangeRecordDetailPresenterModule_ProvideExchangeRecordDetailPresenterFactory(module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link ExchangeRecordDetailPresenterModule#provideExchangeRecordDetailPresenter(PersonalAffairsApi, HttpManager)} */
  public static ExchangeRecordDetailPresenter proxyProvideExchangeRecordDetailPresenter(ExchangeRecordDetailPresenterModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {  
    // Calls the module directly with ready-made arguments, skipping the providers and the null
    // check of get.
    return instance.provideExchangeRecordDetailPresenter(affairsApi, httpManager);
  }
}

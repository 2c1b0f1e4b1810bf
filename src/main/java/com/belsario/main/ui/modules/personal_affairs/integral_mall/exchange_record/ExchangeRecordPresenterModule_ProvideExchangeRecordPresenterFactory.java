/*
 * Adapts the module's presenter method into a Factory: get pulls a PersonalAffairsApi and an
 * HttpManager from their providers, passes both to provideExchangeRecordPresenter, and rejects a
 * null result. The component wraps this factory in DoubleCheck, so there get effectively runs once
 * per component.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeRecordPresenterModule_ProvideExchangeRecordPresenterFactory
    implements Factory<ExchangeRecordPresenter> {
  private final ExchangeRecordPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public ExchangeRecordPresenterModule_ProvideExchangeRecordPresenterFactory(
      ExchangeRecordPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public ExchangeRecordPresenter get() {
    // Both dependencies are fetched on every call; with the unscoped API provider, each call
    // therefore also builds a fresh API. A null presenter throws NullPointerException with the
    // message.
    return Preconditions.checkNotNull(
        module.provideExchangeRecordPresenter(
            affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExchangeRecordPresenter>
      create(
          ExchangeRecordPresenterModule module,
          Provider<PersonalAffairsApi> affairsApiProvider,
          Provider<HttpManager> httpManagerProvider) {
    return new ExchangeRecordPresenterModule_ProvideExchangeRecordPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with caller-supplied objects and, unlike get, does not check the
   * result for null.
   */
  public static ExchangeRecordPresenter proxyProvideExchangeRecordPresenter(
      ExchangeRecordPresenterModule instance,
      PersonalAffairsApi api,
      HttpManager httpManager) {
    return instance.provideExchangeRecordPresenter(api, httpManager);
  }
}

/*
 * Creates a ReaderInformationPresenter by resolving a MobileLearningApi and an HttpManager from
 * their providers and handing both to the module's provide method. get() does this on each call
 * and keeps no instance, so a shared presenter relies on the caller's wrapping, which the
 * component supplies through DoubleCheck.
 */
package com.belsario.main.ui.modules.mobile_learning.library.reader_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.MobileLearningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReaderInformationPresenterModule_ProvideReaderInformationPresenterFactory implements Factory<ReaderInformationPresenter> {
  private final Provider<HttpManager> httpManagerProvider;
  
  private final ReaderInformationPresenterModule module;
  
  private final Provider<MobileLearningApi> mobileLearningApiProvider;
  
  /**
   * Dependencies are only stored; the providers are first resolved inside get(), so constructing
   * this factory requests no Retrofit, api or HttpManager.
   */
  public ReaderInformationPresenterModule_ProvideReaderInformationPresenterFactory(ReaderInformationPresenterModule module, Provider<MobileLearningApi> mobileLearningApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.mobileLearningApiProvider = mobileLearningApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }
  
  public static Factory<ReaderInformationPresenter> create(ReaderInformationPresenterModule module, Provider<MobileLearningApi> apiProvider, Provider<HttpManager> managerProvider) {
    return new ReaderInformationPresenterModule_ProvideReaderInformationPresenterFactory(module, apiProvider, managerProvider);
  }
  
  /**
   * Unlike get(), this returns the module's result without passing it through Preconditions.checkNotNull, so a null
   * reaches the caller as is.
   */
  public static ReaderInformationPresenter proxyProvideReaderInformationPresenter(ReaderInformationPresenterModule module, MobileLearningApi api, HttpManager manager) {
    return module.provideReaderInformationPresenter(api, manager);
  }
  
  public ReaderInformationPresenter get() {
    // Arguments go api first, then HttpManager; if the module returns null, NullPointerException
    // with the shown message is thrown instead of a null presenter reaching the activity.
    return Preconditions.checkNotNull(this.module.provideReaderInformationPresenter(this.mobileLearningApiProvider.get(), this.httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a BorrowInformationPresenter by taking a MobileLearningApi and an HttpManager from their
 * providers and passing both to the module's provide method. get() repeats this on every call and
 * keeps no instance, so sharing one presenter depends on the caller wrapping this factory, as the
 * component does with DoubleCheck.
 */
package com.belsario.main.ui.modules.mobile_learning.library.borrow_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.MobileLearningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BorrowInformationPresenterModule_ProvideBorrowInformationPresenterFactory implements Factory<BorrowInformationPresenter> {
  private final Provider<HttpManager> httpManagerProvider;
  
  private final BorrowInformationPresenterModule module;
  
  private final Provider<MobileLearningApi> mobileLearningApiProvider;
  
  /**
   * The module and both providers are stored as given; no provider is resolved until get(), so
   * building the factory requests no Retrofit, api or HttpManager.
   */
  public BorrowInformationPresenterModule_ProvideBorrowInformationPresenterFactory(BorrowInformationPresenterModule module, Provider<MobileLearningApi> mobileLearningApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.mobileLearningApiProvider = mobileLearningApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }
  
  public static Factory<BorrowInformationPresenter> create(BorrowInformationPresenterModule module, Provider<MobileLearningApi> apiProvider, Provider<HttpManager> managerProvider) {
    return new BorrowInformationPresenterModule_ProvideBorrowInformationPresenterFactory(module, apiProvider, managerProvider);
  }
  
  /**
   * Unlike get(), this returns the module's result without passing it through Preconditions.checkNotNull, so a null
   * reaches the caller as is.
   */
  public static BorrowInformationPresenter proxyProvideBorrowInformationPresenter(BorrowInformationPresenterModule module, MobileLearningApi api, HttpManager manager) {
    return module.provideBorrowInformationPresenter(api, manager);
  }
  
  public BorrowInformationPresenter get() {
    // The api is passed first, then the HttpManager; a null result from the module throws
    // NullPointerException with the message shown instead of reaching the activity.
    return Preconditions.checkNotNull(this.module.provideBorrowInformationPresenter(this.mobileLearningApiProvider.get(), this.httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the arrears presenter by asking ArrearsInformationPresenterModule for it, passing a
 * MobileLearningApi and an HttpManager taken from two providers. Each get() reads both providers
 * and calls the module anew, and nothing is kept here. Reuse comes only from the caller wrapping
 * this factory, as DaggerArrearsInformationComponent does with DoubleCheck. A null from the module
 * becomes a NullPointerException with the message below instead of being returned.
 */
package com.belsario.main.ui.modules.mobile_learning.library.arrears_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.MobileLearningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrearsInformationPresenterModule_ProvideArrearsInformationPresenterFactory implements Factory<ArrearsInformationPresenter> {
  private final ArrearsInformationPresenterModule module;

  private final Provider<MobileLearningApi> mobileLearningApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public ArrearsInformationPresenterModule_ProvideArrearsInformationPresenterFactory(ArrearsInformationPresenterModule module, Provider<MobileLearningApi> mobileLearningApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.mobileLearningApiProvider = mobileLearningApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the API provider is read before the HttpManager
   * provider; if both would fail, the API's failure is the one that surfaces.
   */
  @Override
  public ArrearsInformationPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideArrearsInformationPresenter(mobileLearningApiProvider.get(), httpManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; no provider is read and the module is not called until get().
   */
  public static Factory<ArrearsInformationPresenter> create(ArrearsInformationPresenterModule module, Provider<MobileLearningApi> mobileLearningApiProvider, Provider<HttpManager> httpManagerProvider) {  
    return new ArrearsInformationPresenterModule_ProvideArrearsInformationPresenterFactory(module, mobileLearningApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with values the caller supplies. Neither provider is used and Preconditions.checkNotNull is
   * not applied.
   */
  public static ArrearsInformationPresenter proxyProvideArrearsInformationPresenter(ArrearsInformationPresenterModule instance, com.belsario.main.service.MobileLearningApi mobileLearningApi, com.belsario.main.common.utils.HttpManager httpManager) {
    return instance.provideArrearsInformationPresenter(mobileLearningApi, httpManager);
  }
}

/*
 * Turns the Retrofit instance from its provider into a MobileLearningApi through the module's
 * provide method. get() resolves Retrofit and calls the module on each call, so whether callers
 * share one api object depends on the module, since this factory caches nothing.
 */
package com.belsario.main.ui.modules.mobile_learning.library.borrow_information;

import com.belsario.main.service.MobileLearningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BorrowInformationPresenterModule_ProvideMobileLearningApiFactory implements Factory<MobileLearningApi> {
  private final BorrowInformationPresenterModule module;
  
  private final Provider<Retrofit> retrofitProvider;
  
  public BorrowInformationPresenterModule_ProvideMobileLearningApiFactory(BorrowInformationPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static Factory<MobileLearningApi> create(BorrowInformationPresenterModule module, Provider<Retrofit> provider) {
    return new BorrowInformationPresenterModule_ProvideMobileLearningApiFactory(module, provider);
  }
  
  /**
   * Returns the module's result directly, skipping the Preconditions.checkNotNull step that get() applies.
   */
  public static MobileLearningApi proxyProvideMobileLearningApi(BorrowInformationPresenterModule module, Retrofit retrofit) {
    return module.provideMobileLearningApi(retrofit);
  }
  
  public MobileLearningApi get() {
    // A null api from the module stops here with NullPointerException, before it reaches the
    // presenter factory that reads this provider.
    return Preconditions.checkNotNull(this.module.provideMobileLearningApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

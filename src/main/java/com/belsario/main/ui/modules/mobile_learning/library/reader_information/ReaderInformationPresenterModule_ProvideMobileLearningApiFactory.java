package com.belsario.main.ui.modules.mobile_learning.library.reader_information;

import com.belsario.main.service.MobileLearningApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get() reads retrofitProvider again and hands that value to the module.
 */
public final class ReaderInformationPresenterModule_ProvideMobileLearningApiFactory implements Factory<MobileLearningApi> {
  private final ReaderInformationPresenterModule module;
  
  private final Provider<i> retrofitProvider;
  
  public ReaderInformationPresenterModule_ProvideMobileLearningApiFactory(ReaderInformationPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  public static Factory<MobileLearningApi> create(ReaderInformationPresenterModule module, Provider<i> provider) {
    return new ReaderInformationPresenterModule_ProvideMobileLearningApiFactory(module, provider);
  }
  
  /**
   * Returns the module's result directly, skipping the g.t step that get() applies.
   */
  public static MobileLearningApi proxyProvideMobileLearningApi(ReaderInformationPresenterModule module, i retrofit) {
    return module.provideMobileLearningApi(retrofit);
  }
  
  public MobileLearningApi get() {
    return g.t(this.module.provideMobileLearningApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

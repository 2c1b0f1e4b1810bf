/*
 * Supplies a MobileLearningApi by passing the Retrofit instance from its provider to
 * BookingInformationPresenterModule.provideMobileLearningApi. Nothing is cached here: every get()
 * reads the Retrofit provider and calls the module again. A null result raises a
 * NullPointerException carrying the message below.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import com.belsario.main.service.MobileLearningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingInformationPresenterModule_ProvideMobileLearningApiFactory implements Factory<MobileLearningApi> {
  private final BookingInformationPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BookingInformationPresenterModule_ProvideMobileLearningApiFactory(BookingInformationPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileLearningApi get() {  
    return Preconditions.checkNotNull(
        module.provideMobileLearningApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the provider without reading the provider, so the Retrofit lookup waits
   * until the first get().
   */
  public static Factory<MobileLearningApi> create(BookingInformationPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    return new BookingInformationPresenterModule_ProvideMobileLearningApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a caller-supplied value. No provider is used and Preconditions.checkNotNull is not
   * applied.
   */
  public static MobileLearningApi proxyProvideMobileLearningApi(BookingInformationPresenterModule instance, retrofit2.Retrofit retrofit) {
    return instance.provideMobileLearningApi(retrofit);
  }
}

/*
 * Builds the booking presenter by asking BookingInformationPresenterModule for it, passing a
 * MobileLearningApi and an HttpManager taken from two providers. Each get() reads both providers
 * and calls the module again, and nothing is kept here. Reuse depends on the caller wrapping this
 * factory, as DaggerBookingInformationComponent does with DoubleCheck. A null from the module
 * raises a NullPointerException with the message below instead of being returned.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.MobileLearningApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingInformationPresenterModule_ProvideBookingInformationPresenterFactory implements Factory<BookingInformationPresenter> {
  private final BookingInformationPresenterModule module;

  private final Provider<MobileLearningApi> mobileLearningApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public BookingInformationPresenterModule_ProvideBookingInformationPresenterFactory(BookingInformationPresenterModule module, Provider<MobileLearningApi> mobileLearningApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.mobileLearningApiProvider = mobileLearningApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the API provider is read before the HttpManager
   * provider; if both would fail, the API's failure is the one that surfaces.
   */
  @Override
  public BookingInformationPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideBookingInformationPresenter(mobileLearningApiProvider.get(), httpManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; no provider is read and the module is not called until get().
   */
  public static Factory<BookingInformationPresenter> create(BookingInformationPresenterModule module, Provider<MobileLearningApi> mobileLearningApiProvider, Provider<HttpManager> httpManagerProvider) {  
    return new BookingInformationPresenterModule_ProvideBookingInformationPresenterFactory(module, mobileLearningApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with values the caller supplies. Neither provider is used and Preconditions.checkNotNull is
   * not applied.
   */
  public static BookingInformationPresenter proxyProvideBookingInformationPresenter(BookingInformationPresenterModule instance, com.belsario.main.service.MobileLearningApi mobileLearningApi, com.belsario.main.common.utils.HttpManager httpManager) {
    return instance.provideBookingInformationPresenter(mobileLearningApi, httpManager);
  }
}

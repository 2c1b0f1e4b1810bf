/*
 * Wires the booking activity's dependency graph from a Builder that must hold both a
 * BookingInformationPresenterModule and an AppComponent. initialize builds the providers in
 * dependency order. Retrofit and HttpManager come from AppComponent through small anonymous
 * factories. The MobileLearningApi factory reads the Retrofit provider, and the presenter factory
 * reads the API and HttpManager providers and is wrapped in DoubleCheck. The members injector
 * receives that wrapped provider. Each inject call then assigns a presenter that is created once
 * and shared by every activity injected through the same component instance.
 */
package com.belsario.main.ui.modules.mobile_learning.library.booking_information;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.MobileLearningApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBookingInformationComponent implements BookingInformationComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<MobileLearningApi> provideMobileLearningApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<BookingInformationPresenter> provideBookingInformationPresenterProvider;

  private MembersInjector<BookingInformationActivity> bookingInformationActivityMembersInjector;

  private DaggerBookingInformationComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  private void initialize(final Builder builder) {  
    // The AppComponent reference is copied from the builder when this factory is created, so later
    // calls on the builder do not change it. Each get() asks AppComponent again and rejects a null
    // result.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {  
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Has to come after the Retrofit provider is assigned, because create takes the field's
    // current value; if moved earlier, it would receive null.
    this.provideMobileLearningApiProvider = BookingInformationPresenterModule_ProvideMobileLearningApiFactory.create(builder.bookingInformationPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {  
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The injector below receives this DoubleCheck.provider-wrapped provider, not the bare factory.
    this.provideBookingInformationPresenterProvider = DoubleCheck.provider(BookingInformationPresenterModule_ProvideBookingInformationPresenterFactory.create(builder.bookingInformationPresenterModule, provideMobileLearningApiProvider, getHttpHelperProvider));

    this.bookingInformationActivityMembersInjector = BookingInformationActivity_MembersInjector.create(provideBookingInformationPresenterProvider);
  }


  @Override
  public void inject(BookingInformationActivity bookingInformationActivity) {  
    bookingInformationActivityMembersInjector.injectMembers(bookingInformationActivity);
  }


  public static final class Builder {
    private BookingInformationPresenterModule bookingInformationPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public BookingInformationComponent build() {  
      // The setters already reject null with a NullPointerException, so these checks only catch a
      // setter that was never called.
      if (bookingInformationPresenterModule == null) {
        throw new IllegalStateException(BookingInformationPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingInformationComponent(this);
    }

    public Builder bookingInformationPresenterModule(BookingInformationPresenterModule bookingInformationPresenterModule) {  
      this.bookingInformationPresenterModule = Preconditions.checkNotNull(bookingInformationPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

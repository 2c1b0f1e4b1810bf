/*
 * Builds the object graph for the phone-binding screen and injects its activity. The Builder
 * collects a PhoneBindPresenterModule and an AppComponent, and build() hands both to the
 * constructor, which wires the providers in initialize(). Retrofit and HttpManager come from the
 * AppComponent, the API object is made from Retrofit, and the presenter is made from both and
 * cached. inject() then writes that cached presenter into an activity through the members
 * injector.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPhoneBindComponent implements PhoneBindComponent {
  private MembersInjector<PhoneBindActivity> phoneBindActivityMembersInjector;

  /**
   * Holds a DoubleCheck wrapper, so every get() on one component instance returns the same
   * presenter, which matches the PerActivity scope.
   */
  private Provider<PhoneBindPresenter> providePhoneBindPresenterProvider;

  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private DaggerPhoneBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order because each create call stores the provider
   * references it is given at that moment. Building the presenter factory before
   * affairsApiProvider or getHttpHelperProvider were assigned would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getRetrofitProvider = new Factory<Retrofit>() {
      // The AppComponent is read from the Builder once, when the factory is built. If
      // getRetrofit() returns null, get() throws a NullPointerException with the message below.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.affairsApiProvider = PhoneBindPresenterModule_AffairsApiFactory.create(builder.phoneBindPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The first get() runs the module's provider method and caches the result, and later calls
    // return that same instance.
    this.providePhoneBindPresenterProvider = DoubleCheck.provider(PhoneBindPresenterModule_ProvidePhoneBindPresenterFactory.create(builder.phoneBindPresenterModule, affairsApiProvider, getHttpHelperProvider));

    this.phoneBindActivityMembersInjector = PhoneBindActivity_MembersInjector.create(providePhoneBindPresenterProvider);
  }

  @Override
  public void inject(PhoneBindActivity activity) {
    phoneBindActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PhoneBindPresenterModule phoneBindPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhoneBindComponent build() {
      // Each missing dependency fails here with an IllegalStateException naming its type. The
      // setters already reject a null argument through checkNotNull.
      if (phoneBindPresenterModule == null) {
        throw new IllegalStateException(PhoneBindPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneBindComponent(this);
    }

    public Builder phoneBindPresenterModule(PhoneBindPresenterModule phoneBindPresenterModule) {
      this.phoneBindPresenterModule = Preconditions.checkNotNull(phoneBindPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

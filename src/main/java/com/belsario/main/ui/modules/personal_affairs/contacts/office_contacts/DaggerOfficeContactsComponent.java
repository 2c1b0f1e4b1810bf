/*
 * Wires the office-contacts screen's objects together. The Builder collects the presenter module
 * and the app component, and build refuses to continue until both are set. initialize then chains
 * providers: Retrofit and HttpManager come from the app component, the API is made from Retrofit,
 * and the presenter is made from the API and HttpManager. inject hands the activity to a members
 * injector that fills its presenter field from that chain. Because the presenter provider is
 * wrapped in DoubleCheck, one component instance returns the same presenter on every request.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOfficeContactsComponent implements OfficeContactsComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<OfficeContactsPresenter> provideOfficeContactsPresenterProvider;

  private MembersInjector<OfficeContactsActivity> officeContactsActivityMembersInjector;

  private DaggerOfficeContactsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order of these assignments matters: each factory stores the provider references it is
    // given at creation, so a provider used below must already be assigned here or a null would be
    // captured.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      // Reads builder.appComponent once, when this factory is created, so the provider does not
      // depend on the builder afterwards.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        // A null from the app component fails here with a NullPointerException carrying this
        // message, rather than later inside the API factory.
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not cached, so a new API object is built every time this provider is asked.
    this.providePersonalAffairsApiProvider =
        OfficeContactsPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.officeContactsPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first presenter it creates, so later gets, including a second inject
    // call on this component, return that same instance.
    this.provideOfficeContactsPresenterProvider =
        DoubleCheck.provider(
            OfficeContactsPresenterModule_ProvideOfficeContactsPresenterFactory.create(
                builder.officeContactsPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.officeContactsActivityMembersInjector =
        OfficeContactsActivity_MembersInjector.create(provideOfficeContactsPresenterProvider);
  }

  @Override
  public void inject(OfficeContactsActivity activity) {
    officeContactsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OfficeContactsPresenterModule officeContactsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public OfficeContactsComponent build() {
      // Missing inputs fail here with an IllegalStateException that names the type, instead of at
      // the first injection.
      if (officeContactsPresenterModule == null) {
        throw new IllegalStateException(OfficeContactsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfficeContactsComponent(this);
    }

    public Builder officeContactsPresenterModule(OfficeContactsPresenterModule officeContactsPresenterModule) {
      // A null argument is rejected at once, so build only ever sees a set or unset field, never
      // an explicit null.
      this.officeContactsPresenterModule = Preconditions.checkNotNull(officeContactsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires an AddressManagerActivity to its presenter. The Builder takes an AddressManagerModule and
 * an AppComponent, and initialize chains providers from them. Retrofit from the AppComponent feeds
 * the module's PersonalAffairsApi factory. That API, with the AppComponent's HttpManager, feeds
 * the presenter factory. inject then hands the cached presenter to the activity's members
 * injector.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAddressManagerComponent implements AddressManagerComponent {
  private Provider<AddressManagerPresenter> provideAddressManagerPresenterProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private MembersInjector<AddressManagerActivity> addressManagerActivityMembersInjector;

  private DaggerAddressManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again, with no caching at this level. A null Retrofit throws
    // NullPointerException carrying the message below.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The factory keeps the provider reference it is given now, so getRetrofitProvider must
    // already be assigned here; each provider is created after the ones it consumes.
    this.providePersonalAffairsApiProvider =
        AddressManagerModule_ProvidePersonalAffairsApiFactory.create(
            builder.addressManagerModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the presenter a single instance per component. The first get builds it,
    // asking the API and HttpManager providers once, and every later inject through this component
    // reuses it.
    this.provideAddressManagerPresenterProvider =
        DoubleCheck.provider(
            AddressManagerModule_ProvideAddressManagerPresenterFactory.create(
                builder.addressManagerModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.addressManagerActivityMembersInjector =
        AddressManagerActivity_MembersInjector.create(provideAddressManagerPresenterProvider);
  }

  /**
   * Sets the activity's presenter field. The members injector throws NullPointerException if
   * activity is null.
   */
  @Override
  public void inject(AddressManagerActivity activity) {
    addressManagerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddressManagerModule addressManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. If either is unset, build throws IllegalStateException naming
     * that class's canonical name followed by " must be set".
     */
    public AddressManagerComponent build() {
      if (addressManagerModule == null) {
        throw new IllegalStateException(
            AddressManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressManagerComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull rather than at build. Returning this lets calls be
     * chained before build.
     */
    public Builder addressManagerModule(AddressManagerModule addressManagerModule) {
      this.addressManagerModule = Preconditions.checkNotNull(addressManagerModule);
      return this;
    }

    /**
     * Same rule as the module setter: null fails here, and the builder is returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

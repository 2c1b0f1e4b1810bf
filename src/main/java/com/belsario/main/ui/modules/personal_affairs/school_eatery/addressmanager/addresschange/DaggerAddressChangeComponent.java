/*
 * Builds the object graph for AddressChangeComponent. The Builder collects an AddressManagerModule
 * and an AppComponent, and initialize chains providers from them in dependency order. Retrofit and
 * HttpManager come from AppComponent, and the module turns Retrofit into a PersonalAffairsApi. The
 * module then builds the AddressManagerPresenter from the API and HttpManager. The presenter
 * provider is wrapped in DoubleCheck, so one presenter is shared per component, and inject passes
 * it to the activity through the members injector.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addresschange;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerModule;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerModule_ProvideAddressManagerPresenterFactory;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerModule_ProvidePersonalAffairsApiFactory;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.AddressManagerPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAddressChangeComponent implements AddressChangeComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<AddressManagerPresenter> provideAddressManagerPresenterProvider;

  private MembersInjector<AddressChangeActvity> addressChangeActvityMembersInjector;

  private DaggerAddressChangeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it consumes, because the factories receive them
   * as arguments when they are created.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // The AppComponent is captured when the factory is built; a null from getRetrofit throws
          // NullPointerException with the message below rather than passing null downstream.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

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

    this.provideAddressManagerPresenterProvider =
        DoubleCheck.provider(
            AddressManagerModule_ProvideAddressManagerPresenterFactory.create(
                builder.addressManagerModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    // The injector receives the cached presenter provider, so every inject call on this component
    // hands over the same presenter.
    this.addressChangeActvityMembersInjector =
        AddressChangeActvity_MembersInjector.create(provideAddressManagerPresenterProvider);
  }

  @Override
  public void inject(AddressChangeActvity actvity) {
    addressChangeActvityMembersInjector.injectMembers(actvity);
  }

  public static final class Builder {
    private AddressManagerModule addressManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException naming
     * its class, instead of failing later during injection.
     */
    public AddressChangeComponent build() {
      if (addressManagerModule == null) {
        throw new IllegalStateException(
            AddressManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressChangeComponent(this);
    }

    public Builder addressManagerModule(AddressManagerModule addressManagerModule) {
      // Null is rejected when the setter is called, so the checks in build only catch setters that
      // were never called.
      this.addressManagerModule = Preconditions.checkNotNull(addressManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

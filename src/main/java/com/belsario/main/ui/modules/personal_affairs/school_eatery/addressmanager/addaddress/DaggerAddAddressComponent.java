/*
 * Wires an AddAddressActivity to its presenter. A Builder requires an AddAddressModule and an
 * AppComponent. initialize then chains Retrofit into the API factory, and the API plus HttpManager
 * into a cached presenter provider. inject passes that provider's presenter to the activity's
 * members injector.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAddAddressComponent implements AddAddressComponent {
  private Provider<AddAddressPresenter> provideAddAddressPresenterProvider;

  private Provider<PersonalAffairsApi> providePresonalAffairsApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private MembersInjector<AddAddressActivity> addAddressActivityMembersInjector;

  private DaggerAddAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads Retrofit from the AppComponent on each get. A null result fails with
    // NullPointerException instead of reaching the module.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // create stores getRetrofitProvider as it is at this moment, so it must be assigned above this
    // line.
    this.providePresonalAffairsApiProvider =
        AddAddressModule_ProvidePresonalAffairsApiFactory.create(
            builder.addAddressModule, getRetrofitProvider);

    // Like the Retrofit provider, this reads the AppComponent on every call and rejects null.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The DoubleCheck wrapper means the presenter is built once, on the first inject, and reused
    // for later injects through this component instance. The inner factory alone would build a new
    // one per call.
    this.provideAddAddressPresenterProvider =
        DoubleCheck.provider(
            AddAddressModule_ProvideAddAddressPresenterFactory.create(
                builder.addAddressModule, providePresonalAffairsApiProvider, getHttpHelperProvider));

    this.addAddressActivityMembersInjector =
        AddAddressActivity_MembersInjector.create(provideAddAddressPresenterProvider);
  }

  /**
   * Sets the activity's presenter field. A null activity throws NullPointerException.
   */
  @Override
  public void inject(AddAddressActivity activity) {
    addAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddAddressModule addAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build throws IllegalStateException if either the module or the AppComponent was never set.
     * The module is checked first.
     */
    public AddAddressComponent build() {
      if (addAddressModule == null) {
        throw new IllegalStateException(
            AddAddressModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddAddressComponent(this);
    }

    /**
     * A null module throws right away, and returning the builder lets setters be chained.
     */
    public Builder addAddressModule(AddAddressModule addAddressModule) {
      this.addAddressModule = Preconditions.checkNotNull(addAddressModule);
      return this;
    }

    /**
     * Same as the module setter: checkNotNull rejects null, and the builder is returned.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

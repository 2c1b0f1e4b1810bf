/*
 * Wires CreateInterestPostActivity's dependencies. Builder collects the module and AppComponent,
 * and build refuses to go on without both. The constructor then runs initialize once. initialize
 * chains the providers: Retrofit and HttpManager are read from AppComponent on each request.
 * PersonalAffairsApi comes from the module using that Retrofit. The presenter is built from both
 * and cached, and the activity's members injector draws on that cached presenter.
 */
package com.belsario.main.ui.modules.interest_circle.create_interest;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires CreateInterestPostActivity's dependencies; instances come only through Builder, which checks
 * both inputs.
 */
public final class DaggerCreateInterestPostComponent implements CreateInterestPostComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<CreateInterestPostPresenter> provideCreateInterestPostPresenterProvider;

  private MembersInjector<CreateInterestPostActivity> createInterestPostActivityMembersInjector;

  private DaggerCreateInterestPostComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copies builder.appComponent when initialize runs and calls getRetrofit on every get, failing
    // with a NullPointerException if that returns null.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must follow the Retrofit provider's assignment, since the field's current value is passed
    // in; swapping the order would hand the factory null.
    this.providePersonalAffairsApiProvider =
        CreateInterestPostModule_ProvidePersonalAffairsApiFactory.create(
            builder.createInterestPostModule, getRetrofitProvider);

    // Like the Retrofit provider, it reads getHttpHelper fresh on each get, with the same null
    // check.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter built, so every inject on this component gets one
    // instance. The api and HttpManager are fetched only on that first get.
    this.provideCreateInterestPostPresenterProvider =
        DoubleCheck.provider(
            CreateInterestPostModule_ProvideCreateInterestPostPresenterFactory.create(
                builder.createInterestPostModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.createInterestPostActivityMembersInjector =
        CreateInterestPostActivity_MembersInjector.create(provideCreateInterestPostPresenterProvider);
  }

  @Override
  public void inject(CreateInterestPostActivity createInterestPostActivity) {
    // Each call hands the activity to the injector built in initialize, which draws on the cached
    // presenter provider.
    createInterestPostActivityMembersInjector.injectMembers(createInterestPostActivity);
  }

  public static final class Builder {
    private CreateInterestPostModule createInterestPostModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreateInterestPostComponent build() {
      // Fails with IllegalStateException naming the missing type. Because the setters already
      // reject null, this only catches a setter that was never called.
      if (createInterestPostModule == null) {
        throw new IllegalStateException(
            CreateInterestPostModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateInterestPostComponent(this);
    }

    public Builder createInterestPostModule(CreateInterestPostModule createInterestPostModule) {
      // Rejects null right away with a NullPointerException rather than waiting for build.
      this.createInterestPostModule = Preconditions.checkNotNull(createInterestPostModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

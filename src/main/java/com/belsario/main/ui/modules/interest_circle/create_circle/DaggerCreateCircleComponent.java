/*
 * Dagger component that gives CreateCircleActivity its presenter. The Builder requires both a
 * CreateCircleModule and an AppComponent, and initialize then chains providers. Retrofit from
 * AppComponent feeds the module's PersonalAffairsApi factory, and that API, together with
 * AppComponent's HttpManager, feeds the module's presenter factory. The presenter provider is
 * wrapped in DoubleCheck, so one component instance hands the same presenter to every inject call.
 */
package com.belsario.main.ui.modules.interest_circle.create_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCreateCircleComponent implements CreateCircleComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  /**
   * Memoised by DoubleCheck: the first get() builds the presenter, and later calls on this
   * component return that same object.
   */
  private Provider<CreateCirclePresenter> provideCreateCirclePresenterProvider;

  private MembersInjector<CreateCircleActivity> createCircleActivityMembersInjector;

  private DaggerCreateCircleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Captures the AppComponent when initialize runs, so later get() calls do not go back to
          // the Builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null Retrofit from AppComponent fails here with a NullPointerException instead of
            // reaching the API factory.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so each get() asks the module for the API again.
    this.providePersonalAffairsApiProvider =
        CreateCircleModule_ProvidePersonalAffairsApiFactory.create(
            builder.createCircleModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after the API and HttpManager providers are assigned, because create captures
    // those fields as they are now; moving it earlier would hand the factory null providers.
    this.provideCreateCirclePresenterProvider =
        DoubleCheck.provider(
            CreateCircleModule_ProvideCreateCirclePresenterFactory.create(
                builder.createCircleModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.createCircleActivityMembersInjector =
        CreateCircleActivity_MembersInjector.create(provideCreateCirclePresenterProvider);
  }

  @Override
  public void inject(CreateCircleActivity createCircleActivity) {
    // Delegates to the injector built in initialize, which pulls the presenter from the memoised
    // provider.
    createCircleActivityMembersInjector.injectMembers(createCircleActivity);
  }

  public static final class Builder {
    private CreateCircleModule createCircleModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreateCircleComponent build() {
      // The module is checked before AppComponent, so when both are missing the message names
      // CreateCircleModule.
      if (createCircleModule == null) {
        throw new IllegalStateException(
            CreateCircleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateCircleComponent(this);
    }

    public Builder createCircleModule(CreateCircleModule createCircleModule) {
      // Null is rejected at set time, so the checks in build only catch setters that were never
      // called.
      this.createCircleModule = Preconditions.checkNotNull(createCircleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the school map screen's object graph and injects its presenter into SchoolMapActivity.
 * Retrofit and HttpManager are fetched from the AppComponent on each get, the module makes the API
 * from Retrofit each time one is asked for, and the presenter provider is wrapped in DoubleCheck
 * so one component hands out a single presenter. Builder.build needs both the module and the
 * AppComponent; initialize then wires the providers in dependency order, and inject runs the
 * members injector.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.SchoolPortalApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerSchoolMapComponent implements SchoolMapComponent {
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<SchoolPortalApi> provideSchoolPortalApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<SchoolMapPresenter> provideSchoolMapPresenterProvider;

  private MembersInjector<SchoolMapActivity> schoolMapActivityMembersInjector;

  private DaggerSchoolMapComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.appComponent into its own field when initialize runs,
    // and turns a null from getRetrofitForLogin into a NullPointerException.
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped: every get asks the module for a new API built from the Retrofit provider above.
    this.provideSchoolPortalApiProvider =
        SchoolMapPresentModule_ProvideSchoolPortalApiFactory.create(
            builder.schoolMapPresentModule, getRetrofitForLoginProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first presenter built, so repeated injections from this component
    // share one instance; both providers passed in must already be assigned here.
    this.provideSchoolMapPresenterProvider =
        DoubleCheck.provider(
            SchoolMapPresentModule_ProvideSchoolMapPresenterFactory.create(
                builder.schoolMapPresentModule,
                provideSchoolPortalApiProvider,
                getHttpHelperProvider));

    this.schoolMapActivityMembersInjector =
        SchoolMapActivity_MembersInjector.create(provideSchoolMapPresenterProvider);
  }

  /**
   * Sets the activity's presenter through the injector; a null activity throws
   * NullPointerException.
   */
  @Override
  public void inject(SchoolMapActivity activity) {
    schoolMapActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SchoolMapPresentModule schoolMapPresentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing dependency instead of failing
     * later during injection.
     */
    public SchoolMapComponent build() {
      if (schoolMapPresentModule == null) {
        throw new IllegalStateException(
            SchoolMapPresentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolMapComponent(this);
    }

    /**
     * The setters reject null at once through checkNotNull and return the builder for chaining.
     */
    public Builder schoolMapPresentModule(SchoolMapPresentModule schoolMapPresentModule) {
      this.schoolMapPresentModule = Preconditions.checkNotNull(schoolMapPresentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

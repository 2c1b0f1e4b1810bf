/*
 * Builds the object graph that gives NewSubscriptionCenterActivity its presenter. The Builder
 * collects a NewSubscriptionCenterModule and an AppComponent. initialize then wires the providers
 * in dependency order: Retrofit feeds the API, and the API plus HttpManager feed a cached
 * presenter provider. inject hands the activity to a members injector that assigns the presenter
 * field. build must succeed, with both inputs set, before inject can be used.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center_new;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.SchoolPortalApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNewSubscriptionCenterComponent implements NewSubscriptionCenterComponent {
  private MembersInjector<NewSubscriptionCenterActivity> newSubscriptionCenterActivityMembersInjector;

  /**
   * Asks the AppComponent for Retrofit on every get and throws NullPointerException with the given
   * message if that method returns null.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<SchoolPortalApi> provideSchoolPortalApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the presenter and every later get on this
   * component returns that same instance.
   */
  private Provider<SubscriptionCenterPresenter> provideSubscriptionCenterPresenterProvider;

  private DaggerNewSubscriptionCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider references it is given when it is created,
   * so a provider must be assigned before any provider built on it. Moving the presenter line
   * above the API line would hand it null.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Copied from the builder when initialize runs, so this factory keeps using that
          // AppComponent even if the builder changes later.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSchoolPortalApiProvider =
        NewSubscriptionCenterModule_ProvideSchoolPortalApiFactory.create(
            builder.newSubscriptionCenterModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSubscriptionCenterPresenterProvider =
        DoubleCheck.provider(
            NewSubscriptionCenterModule_ProvideSubscriptionCenterPresenterFactory.create(
                builder.newSubscriptionCenterModule,
                provideSchoolPortalApiProvider,
                getHttpHelperProvider));

    this.newSubscriptionCenterActivityMembersInjector =
        NewSubscriptionCenterActivity_MembersInjector.create(provideSubscriptionCenterPresenterProvider);
  }

  @Override
  public void inject(NewSubscriptionCenterActivity activity) {
    newSubscriptionCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NewSubscriptionCenterModule newSubscriptionCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, so leaving either out fails here rather than at inject time. The
     * builder is read only while the component is being constructed.
     */
    public NewSubscriptionCenterComponent build() {
      if (newSubscriptionCenterModule == null) {
        throw new IllegalStateException(
            NewSubscriptionCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewSubscriptionCenterComponent(this);
    }

    public Builder newSubscriptionCenterModule(
        NewSubscriptionCenterModule newSubscriptionCenterModule) {
      // Rejects null at once, so a null module throws NullPointerException in this setter and
      // never reaches build.
      this.newSubscriptionCenterModule = Preconditions.checkNotNull(newSubscriptionCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

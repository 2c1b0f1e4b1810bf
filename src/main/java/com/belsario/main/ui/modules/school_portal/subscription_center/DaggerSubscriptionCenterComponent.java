/*
 * Builds the subscription center screen's object graph and injects it into the activity. Retrofit
 * and HttpManager come from the AppComponent, the module turns Retrofit into a SchoolPortalApi,
 * and the module then combines that API with HttpManager into a presenter. The builder needs both
 * the module and the AppComponent before build. initialize wires the providers in dependency
 * order, and inject hands the presenter provider's result to the activity through its members
 * injector.
 */
package com.belsario.main.ui.modules.school_portal.subscription_center;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.SchoolPortalApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSubscriptionCenterComponent implements SubscriptionCenterComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<SchoolPortalApi> provideSchoolPortalApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<SubscriptionCenterPresenter> provideSubscriptionCenterPresenterProvider;

  private MembersInjector<SubscriptionCenterActivity> subscriptionCenterActivityMembersInjector;

  private DaggerSubscriptionCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Retrofit is asked for on every get rather than once here; if the AppComponent returns null,
    // checkNotNull throws instead of passing null on to the API factory.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must come after the Retrofit provider, because the factory captures that field's
    // current value and would otherwise capture null.
    this.provideSchoolPortalApiProvider =
        SubscriptionCenterPresenterModule_ProvideSchoolPortalApiFactory.create(
            builder.subscriptionCenterPresenterModule, getRetrofitProvider);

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

    // DoubleCheck keeps the first presenter built, so every inject through this component instance
    // gets that same presenter; the API and HttpManager are only pulled on that first get.
    this.provideSubscriptionCenterPresenterProvider =
        DoubleCheck.provider(
            SubscriptionCenterPresenterModule_ProvideSubscriptionCenterPresenterFactory.create(
                builder.subscriptionCenterPresenterModule,
                provideSchoolPortalApiProvider,
                getHttpHelperProvider));

    this.subscriptionCenterActivityMembersInjector =
        SubscriptionCenterActivity_MembersInjector.create(
            provideSubscriptionCenterPresenterProvider);
  }

  @Override
  public void inject(SubscriptionCenterActivity activity) {
    subscriptionCenterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SubscriptionCenterPresenterModule subscriptionCenterPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public SubscriptionCenterComponent build() {
      // Both checks make build fail at once with IllegalStateException, rather than letting a
      // provider hit a null module or component later.
      if (subscriptionCenterPresenterModule == null) {
        throw new IllegalStateException(
            SubscriptionCenterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscriptionCenterComponent(this);
    }

    public Builder subscriptionCenterPresenterModule(
        SubscriptionCenterPresenterModule subscriptionCenterPresenterModule) {
      // A null argument throws here, so a module stored by this setter is never null.
      this.subscriptionCenterPresenterModule = Preconditions.checkNotNull(subscriptionCenterPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

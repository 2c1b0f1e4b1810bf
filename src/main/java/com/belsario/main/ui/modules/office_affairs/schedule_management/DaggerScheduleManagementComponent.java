/*
 * Builds the dependencies for the schedule management screen and hands a presenter to the
 * activity. A Builder collects the app-level component and the presenter module, then initialize
 * wires the providers from them. HttpManager and Retrofit are fetched from the app component on
 * each get(). The office affairs API is built from Retrofit through the module, and the presenter
 * provider is wrapped in DoubleCheck so one component instance shares a single presenter. Both
 * builder setters must be called before build, and inject relies on initialize having run in the
 * constructor.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerScheduleManagementComponent implements ScheduleManagementComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<ScheduleManagementPresenter> provideScheduleManagementPresenterProvider;

  private MembersInjector<ScheduleManagementActivity> scheduleManagementActivityMembersInjector;

  private DaggerScheduleManagementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() asks the app component again rather than caching the result. A null return fails
    // at once with a NullPointerException carrying the message below, because
    // Preconditions.checkNotNull throws on null.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The order of these assignments matters. This factory receives getRetrofitProvider as a
    // value, so that field must already be assigned; otherwise the API provider would hold null.
    this.provideOfficeAffairsApiProvider =
        ScheduleManagementPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.scheduleManagementPresenterModule, getRetrofitProvider);

    // DoubleCheck caches the first presenter it builds. Later calls to inject on this component
    // then receive that same instance, instead of a new presenter built from fresh HttpManager and
    // API objects.
    this.provideScheduleManagementPresenterProvider =
        DoubleCheck.provider(
            ScheduleManagementPresenterModule_ProvideScheduleManagementPresenterFactory.create(
                builder.scheduleManagementPresenterModule, getHttpHelperProvider, provideOfficeAffairsApiProvider));

    // This is assigned last because it needs the cached presenter provider created just above.
    this.scheduleManagementActivityMembersInjector =
        ScheduleManagementActivity_MembersInjector.create(provideScheduleManagementPresenterProvider);
  }

  @Override
  public void inject(ScheduleManagementActivity activity) {
    scheduleManagementActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ScheduleManagementPresenterModule scheduleManagementPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException, naming whichever dependency is still unset, so a
     * half-built component is never created.
     */
    public ScheduleManagementComponent build() {
      if (scheduleManagementPresenterModule == null) {
        throw new IllegalStateException(
            ScheduleManagementPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScheduleManagementComponent(this);
    }

    /**
     * A null module is rejected right here instead of at build. Returning this lets the setters be
     * chained.
     */
    public Builder scheduleManagementPresenterModule(
        ScheduleManagementPresenterModule scheduleManagementPresenterModule) {
      this.scheduleManagementPresenterModule = Preconditions.checkNotNull(scheduleManagementPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

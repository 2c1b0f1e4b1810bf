/*
 * Builds the object graph that gives a MeetingManagementActivity its presenter. The Builder
 * collects the presenter module and the AppComponent, and build refuses to proceed unless both are
 * set. The constructor then wires providers in dependency order: Retrofit from AppComponent feeds
 * the OfficeAffairsApi factory, and that API together with the HttpManager from AppComponent feeds
 * a presenter provider wrapped in DoubleCheck. inject passes the activity to a members injector
 * that reads that presenter provider.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerMeetingManagementComponent implements MeetingManagementComponent {
  /**
   * Wrapped in DoubleCheck, so the first get creates the presenter and every later get on this
   * component returns that same instance.
   */
  private Provider<MeetingManagementPresenter> provideMeetingManagementPresenterProvider;

  private MembersInjector<MeetingManagementActivity> meetingManagementActivityMembersInjector;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private DaggerMeetingManagementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers assigned above it, so this order matters: moving an
   * assignment earlier would hand a still-null field to a factory, and the failure would only show
   * on the first get.
   */
  private void initialize(final Builder builder) {

    // Retrofit is fetched from the AppComponent on every get and is not cached here; a null result
    // throws a NullPointerException carrying the message below.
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

    this.provideOfficeAffairsApiProvider =
        MeetingManagementPresenterModule_ProvideOfficeAffairsApiFactory
            .create(builder.meetingManagementPresenterModule, getRetrofitProvider);

    // Same pattern as the Retrofit provider, applied to the HttpManager.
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

    this.provideMeetingManagementPresenterProvider =
        DoubleCheck
            .provider(
                MeetingManagementPresenterModule_ProvideMeetingManagementPresenterFactory.create(
                    builder.meetingManagementPresenterModule,
                    provideOfficeAffairsApiProvider,
                    getHttpHelperProvider));

    this.meetingManagementActivityMembersInjector =
        MeetingManagementActivity_MembersInjector.create(provideMeetingManagementPresenterProvider);
  }

  @Override
  public void inject(MeetingManagementActivity activity) {
    meetingManagementActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MeetingManagementPresenterModule meetingManagementPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public MeetingManagementComponent build() {
      // Both checks run in build, so a missing dependency fails right away instead of at the first
      // injection.
      if (meetingManagementPresenterModule == null) {
        throw new IllegalStateException(
            MeetingManagementPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeetingManagementComponent(this);
    }

    public Builder meetingManagementPresenterModule(
        MeetingManagementPresenterModule meetingManagementPresenterModule) {
      this.meetingManagementPresenterModule = Preconditions.checkNotNull(meetingManagementPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph for the meeting detail screen and fills the activity's presenter field.
 * A Builder collects a MeetingDetailMoudle and an AppComponent. initialize then wires the
 * providers in dependency order: HttpManager and Retrofit come from the AppComponent, the API is
 * built from Retrofit, and the presenter is built from both. The members injector reads the
 * presenter provider last, so each inject call pulls the presenter through this chain.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMeetingDetailComponent implements MeetingDetailComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<MeetingDetailPresenter> provideMeetingDetailPresenterProvider;

  private MembersInjector<MeetingDetailActivity> meetingDetailActivityMembersInjector;

  private DaggerMeetingDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is built from fields assigned above it. Moving a
   * block upward would pass a still-null field into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent anew and throws NullPointerException rather than passing on a
    // null.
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

    // This provider does not cache, so every get calls Retrofit again; in this component it is
    // read only by the presenter factory below.
    this.provideOfficeAffairsApiProvider =
        MeetingDetailMoudle_ProvideOfficeAffairsApiFactory.create(
            builder.meetingDetailMoudle, getRetrofitProvider);

    // DoubleCheck keeps the first presenter it builds, so every inject on this component receives
    // that same instance.
    this.provideMeetingDetailPresenterProvider =
        DoubleCheck.provider(
            MeetingDetailMoudle_ProvideMeetingDetailPresenterFactory.create(
                builder.meetingDetailMoudle, getHttpHelperProvider, provideOfficeAffairsApiProvider));

    this.meetingDetailActivityMembersInjector =
        MeetingDetailActivity_MembersInjector.create(provideMeetingDetailPresenterProvider);
  }

  @Override
  public void inject(MeetingDetailActivity activity) {
    meetingDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MeetingDetailMoudle meetingDetailMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required, and a missing one fails here with IllegalStateException naming its
     * class before any provider is wired.
     */
    public MeetingDetailComponent build() {
      if (meetingDetailMoudle == null) {
        throw new IllegalStateException(
            MeetingDetailMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeetingDetailComponent(this);
    }

    /**
     * Null is rejected at once, so build's own check only catches a setter that was never called.
     */
    public Builder meetingDetailMoudle(MeetingDetailMoudle meetingDetailMoudle) {
      this.meetingDetailMoudle = Preconditions.checkNotNull(meetingDetailMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the objects that AnnouncementDetailActivity needs. The Builder collects an
 * AnnouncementDetailMoudle and an AppComponent, and build() refuses to proceed unless both are
 * set. initialize then chains the providers: HttpManager and Retrofit come from the AppComponent,
 * the OfficeAffairsApi comes from the module using the Retrofit provider, and the presenter comes
 * from the module using both, cached per component instance. inject() finally assigns that
 * presenter into the activity, so the calls must run in this order: builder setters, build(), then
 * inject().
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementdetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAnnouncementDetailComponent implements AnnouncementDetailComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<AnnouncementDetailPresenter> provideAnnouncementDetailPresenterProvider;

  private MembersInjector<AnnouncementDetailActivity>
      announcementDetailActivityMembersInjector;

  private DaggerAnnouncementDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again; a null result throws NullPointerException with this
    // message instead of reaching the presenter.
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

    // Retrofit is fetched through getRetrofitProvider every time an API instance is built; nothing
    // is cached at this level.
    this.provideOfficeAffairsApiProvider =
        AnnouncementDetailMoudle_ProvideOfficeAffairsApiFactory.create(
            builder.announcementDetailMoudle, getRetrofitProvider);

    // Only the presenter provider goes through DoubleCheck.provider. The API and helper providers are used
    // unwrapped.
    this.provideAnnouncementDetailPresenterProvider =
        DoubleCheck.provider(
            AnnouncementDetailMoudle_ProvideAnnouncementDetailPresenterFactory.create(
                builder.announcementDetailMoudle,
                getHttpHelperProvider,
                provideOfficeAffairsApiProvider));

    // Must come after the presenter provider is assigned, because create() captures the field's
    // current value; moved earlier, it would capture null.
    this.announcementDetailActivityMembersInjector =
        AnnouncementDetailActivity_MembersInjector.create(provideAnnouncementDetailPresenterProvider);
  }

  @Override
  public void inject(AnnouncementDetailActivity activity) {
    // Since the presenter provider is memoized, injecting several activities through one component
    // instance hands them the same presenter; a new component builds a new one.
    announcementDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AnnouncementDetailMoudle announcementDetailMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent raises IllegalStateException naming its class, so no
     * provider is wired from incomplete input.
     */
    public AnnouncementDetailComponent build() {
      if (announcementDetailMoudle == null) {
        throw new IllegalStateException(AnnouncementDetailMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnnouncementDetailComponent(this);
    }

    public Builder announcementDetailMoudle(AnnouncementDetailMoudle announcementDetailMoudle) {
      // checkNotNull makes a null argument fail here at the setter rather than later in build().
      this.announcementDetailMoudle = Preconditions.checkNotNull(announcementDetailMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

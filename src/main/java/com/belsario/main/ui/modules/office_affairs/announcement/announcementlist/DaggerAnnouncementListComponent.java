/*
 * Wires the objects that AnnouncementListFragment needs. The Builder requires an
 * AnnouncementListMoudle and an AppComponent. initialize chains the providers: AppComponent
 * supplies HttpManager and Retrofit, the module turns Retrofit into an OfficeAffairsApi, and the
 * module builds the presenter from both, memoized per component. inject() then sets the fragment's
 * presenter, so the sequence is builder setters, build(), inject().
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAnnouncementListComponent implements AnnouncementListComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<AnnouncementListPresenter> provideAnnouncementListPresenterProvider;

  private MembersInjector<AnnouncementListFragment> announcementListFragmentMembersInjector;

  private DaggerAnnouncementListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again; a null result throws NullPointerException with this
    // message.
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

    // Retrofit is fetched through getRetrofitProvider whenever an API instance is built.
    this.provideOfficeAffairsApiProvider =
        AnnouncementListMoudle_ProvideOfficeAffairsApiFactory.create(
            builder.announcementListMoudle, getRetrofitProvider);

    // Only the presenter provider is wrapped in DoubleCheck.provider. The others are passed on as they are.
    this.provideAnnouncementListPresenterProvider =
        DoubleCheck.provider(
            AnnouncementListMoudle_ProvideAnnouncementListPresenterFactory.create(
                builder.announcementListMoudle,
                getHttpHelperProvider,
                provideOfficeAffairsApiProvider));

    // Must follow the presenter provider assignment, since create() captures the field's current
    // value; reordered, it would capture null.
    this.announcementListFragmentMembersInjector =
        AnnouncementListFragment_MembersInjector.create(provideAnnouncementListPresenterProvider);
  }

  @Override
  public void inject(AnnouncementListFragment fragment) {
    // Repeated injections through one component share a presenter because its provider is
    // memoized.
    announcementListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AnnouncementListMoudle announcementListMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent raises IllegalStateException naming its class before any
     * wiring happens.
     */
    public AnnouncementListComponent build() {
      if (announcementListMoudle == null) {
        throw new IllegalStateException(AnnouncementListMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnnouncementListComponent(this);
    }

    public Builder announcementListMoudle(AnnouncementListMoudle announcementListMoudle) {
      // A null module fails here at the setter instead of at build().
      this.announcementListMoudle = Preconditions.checkNotNull(announcementListMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph for the release-news screen and injects its presenter into the activity.
 * The builder requires both a ReleaseNewsPresenterModule and an AppComponent before build.
 * initialize then chains providers: Retrofit and HttpManager come from the AppComponent, the API
 * service comes from the module via Retrofit, and the presenter comes from the module using the
 * service and HttpManager, created once per component. inject hands the activity to a members
 * injector that reads that presenter provider.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.release_news.releasing_news;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReleaseNewsComponent implements ReleaseNewsComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<ReleaseNewsPresenter> provideReleaseNewsPresenterProvider;

  private MembersInjector<ReleaseNewsActivity> releaseNewsActivityMembersInjector;

  private DaggerReleaseNewsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it as an argument. A provider passed
   * in before its assignment would be captured as null.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Reads the AppComponent once, when the factory is made, so later get() calls go to that
          // instance.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideOfficeAffairsApiProvider =
        ReleaseNewsPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.releaseNewsPresenterModule, getRetrofitProvider);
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
    // DoubleCheck caches the first presenter built, so repeated injections from this component
    // share one presenter, matching the per-activity scope.
    this.provideReleaseNewsPresenterProvider =
        DoubleCheck.provider(
            ReleaseNewsPresenterModule_ProvideReleaseNewsPresenterFactory.create(
                builder.releaseNewsPresenterModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));
    this.releaseNewsActivityMembersInjector =
        ReleaseNewsActivity_MembersInjector.create(provideReleaseNewsPresenterProvider);
  }

  @Override
  public void inject(ReleaseNewsActivity activity) {
    releaseNewsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReleaseNewsPresenterModule releaseNewsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReleaseNewsComponent build() {
      // Both checks run at build time, so a missing dependency fails here rather than at the first
      // get().
      if (releaseNewsPresenterModule == null) {
        throw new IllegalStateException(
            ReleaseNewsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReleaseNewsComponent(this);
    }

    public Builder releaseNewsPresenterModule(
        ReleaseNewsPresenterModule releaseNewsPresenterModule) {
      this.releaseNewsPresenterModule = Preconditions.checkNotNull(releaseNewsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

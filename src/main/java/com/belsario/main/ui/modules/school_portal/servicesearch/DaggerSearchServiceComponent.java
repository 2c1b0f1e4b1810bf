/*
 * Builds the object graph that hands SearchServiceActivity its presenter. The Builder needs both a
 * SearchServiceModule and an AppComponent. initialize then wires providers in dependency order:
 * Retrofit from the AppComponent feeds the SchoolPortalApi factory, and that API plus the
 * HttpManager from the AppComponent feed the presenter factory, whose output is wrapped so it is
 * created once per component. inject passes the activity to a members injector built on that
 * presenter provider.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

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
public final class DaggerSearchServiceComponent implements SearchServiceComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<SchoolPortalApi> provideSchoolPortalApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<SearchServicePresenter> provideSearchServicePresenterProvider;

  private MembersInjector<SearchServiceActivity> searchServiceActivityMembersInjector;

  private DaggerSearchServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is assigned before the factory that reads it is created,
   * because the factories capture the provider values passed to them at creation time.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          // Each call goes back to the AppComponent rather than caching, and a null Retrofit fails
          // here with a NullPointerException instead of reaching the module.
          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideSchoolPortalApiProvider =
        SearchServiceModule_ProvideSchoolPortalApiFactory.create(
            builder.searchServiceModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck turns the presenter factory into a lazily created single instance for this
    // component, matching its @PerActivity scope, so repeated injections through one component
    // share one presenter.
    this.provideSearchServicePresenterProvider =
        DoubleCheck.provider(
            SearchServiceModule_ProvideSearchServicePresenterFactory.create(
                builder.searchServiceModule,
                provideSchoolPortalApiProvider,
                getHttpHelperProvider));

    this.searchServiceActivityMembersInjector =
        SearchServiceActivity_MembersInjector.create(provideSearchServicePresenterProvider);
  }

  @Override
  public void inject(SearchServiceActivity activity) {
    searchServiceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchServiceModule searchServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing dependency if either setter was
     * never called; the setters themselves reject null arguments.
     */
    public SearchServiceComponent build() {
      if (searchServiceModule == null) {
        throw new IllegalStateException(
            SearchServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchServiceComponent(this);
    }

    public Builder searchServiceModule(SearchServiceModule searchServiceModule) {
      this.searchServiceModule = Preconditions.checkNotNull(searchServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the search-circle screen. A Builder collects a SearchCircleModule and the app-wide
 * AppComponent, then the constructor links the providers: Retrofit and HttpManager come from
 * AppComponent, the module turns Retrofit into a PersonalAffairsApi, and one SearchCirclePresenter
 * is kept per component. inject writes that presenter into a SearchCircleActivity. Construction
 * only links providers; nothing is created until inject asks for the presenter.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSearchCircleComponent implements SearchCircleComponent {
  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<SearchCirclePresenter> provideSearchCirclePresenterProvider;

  private MembersInjector<SearchCircleActivity> searchCircleActivityMembersInjector;

  private DaggerSearchCircleComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory keeps the provider reference it is given, so Retrofit must be
   * assigned before the API factory, and both dependencies before the presenter factory.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Read from the builder once, when this factory is created, so later changes to the
          // builder do not reach it. getRetrofit is still called again on every get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePersonalAffairsApiProvider =
        SearchCircleModule_ProvidePersonalAffairsApiFactory.create(
            builder.searchCircleModule, getRetrofitProvider);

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

    // Only the presenter provider goes through DoubleCheck.provider. The module marks the presenter @PerActivity,
    // while the API factory is unscoped.
    this.provideSearchCirclePresenterProvider =
        DoubleCheck.provider(
            SearchCircleModule_ProvideSearchCirclePresenterFactory.create(
                builder.searchCircleModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    // Because the presenter provider caches, several activities injected through one component
    // instance all get the same presenter, while a new component builds a new one.
    this.searchCircleActivityMembersInjector =
        SearchCircleActivity_MembersInjector.create(provideSearchCirclePresenterProvider);
  }

  @Override
  public void inject(SearchCircleActivity searchCircleActivity) {
    searchCircleActivityMembersInjector.injectMembers(searchCircleActivity);
  }

  public static final class Builder {
    private SearchCircleModule searchCircleModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchCircleComponent build() {
      // Both parts are required; a missing one fails here with IllegalStateException naming its
      // class, instead of later during injection.
      if (searchCircleModule == null) {
        throw new IllegalStateException(
            SearchCircleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchCircleComponent(this);
    }

    public Builder searchCircleModule(SearchCircleModule searchCircleModule) {
      // A null module is rejected at this call rather than at build.
      this.searchCircleModule = Preconditions.checkNotNull(searchCircleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the query-score screen's dependencies: AppComponent supplies Retrofit and HttpManager,
 * QueryScoreModule turns Retrofit into a PersonalAffairsApi and builds the presenter from the API
 * and HttpManager, and the members injector puts that presenter into QueryScoreActivity. Builder
 * must receive both the module and AppComponent before build(); initialize then links all
 * providers once, and inject is the only entry point.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.query_socre;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerQueryScoreComponent implements QueryScoreComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<QueryScorePresenter> provideQueryScorePresenterProvider;

  private MembersInjector<QueryScoreActivity> queryScoreActivityMembersInjector;

  private DaggerQueryScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts AppComponent.getRetrofit() into a Provider; the component is captured when initialize
    // runs, and a null result throws a NullPointerException with the message below.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Unscoped, so each get() calls the module's providePersonalAffairsApi again with a Retrofit
    // from getRetrofitProvider.
    this.providePersonalAffairsApiProvider =
        QueryScoreModule_ProvidePersonalAffairsApiFactory.create(
            builder.queryScoreModule, getRetrofitProvider);

    // Same adapter as for Retrofit, exposing AppComponent.getHttpHelper() as the HttpManager
    // source.
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Only the presenter provider is passed through DoubleCheck.provider, matching its @PerActivity annotation in
    // QueryScoreModule. The API provider is used as is.
    this.provideQueryScorePresenterProvider =
        DoubleCheck.provider(
            QueryScoreModule_ProvideQueryScorePresenterFactory.create(
                builder.queryScoreModule, providePersonalAffairsApiProvider, getHttpHelperProvider));

    // The injector reads the cached presenter provider, so repeated inject calls on one component
    // hand out the same presenter.
    this.queryScoreActivityMembersInjector =
        QueryScoreActivity_MembersInjector.create(provideQueryScorePresenterProvider);
  }

  @Override
  public void inject(QueryScoreActivity activity) {
    queryScoreActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private QueryScoreModule queryScoreModule;

    private AppComponent appComponent;

    private Builder() {}

    public QueryScoreComponent build() {
      // Both dependencies are required: a missing one fails here with IllegalStateException naming
      // its class, rather than later during injection.
      if (queryScoreModule == null) {
        throw new IllegalStateException(QueryScoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQueryScoreComponent(this);
    }

    public Builder queryScoreModule(QueryScoreModule queryScoreModule) {
      // Null is rejected at once with a NullPointerException, so build() only sees null when this
      // setter was never called.
      this.queryScoreModule = Preconditions.checkNotNull(queryScoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

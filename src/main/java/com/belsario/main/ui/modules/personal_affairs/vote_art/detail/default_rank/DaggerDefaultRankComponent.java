/*
 * Builds the object graph for the ranking screen. A Builder collects a DefaultRankModule and an
 * AppComponent, and initialize wires the providers: Retrofit and HttpManager come from the
 * AppComponent, the API interface comes from the module using Retrofit, and the presenter comes
 * from the module fed by the API and HttpManager. Only DefaultRankFragment can be injected, and it
 * receives its presenter through a members injector. Each component instance holds at most one
 * presenter, created on first request.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.default_rank;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDefaultRankComponent implements DefaultRankComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<DefaultRankPresenter> provideDefaultRankPresenterProvider;

  private MembersInjector<DefaultRankFragment> defaultRankFragmentMembersInjector;

  private DaggerDefaultRankComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again and throws NullPointerException if it returns null.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped: every get creates a new API instance from Retrofit.
    this.provideOfficeAffairsApiProvider =
        DefaultRankModule_ProvideOfficeAffairsApiFactory.create(
            builder.defaultRankModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first presenter, so repeated injections through this component share
    // one instance. Because the fragment builds a fresh component in inject, each fragment gets
    // its own presenter.
    this.provideDefaultRankPresenterProvider =
        DoubleCheck.provider(
            DefaultRankModule_ProvideDefaultRankPresenterFactory.create(
                builder.defaultRankModule, provideOfficeAffairsApiProvider, getHttpHelperProvider));

    this.defaultRankFragmentMembersInjector =
        DefaultRankFragment_MembersInjector.create(provideDefaultRankPresenterProvider);
  }

  @Override
  public void inject(DefaultRankFragment fragment) {
    defaultRankFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DefaultRankModule defaultRankModule;

    private AppComponent appComponent;

    private Builder() {}

    public DefaultRankComponent build() {
      // Both inputs are required; build fails with IllegalStateException naming the missing one.
      if (defaultRankModule == null) {
        throw new IllegalStateException(
            DefaultRankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDefaultRankComponent(this);
    }

    public Builder defaultRankModule(DefaultRankModule defaultRankModule) {
      // Passing null throws NullPointerException here rather than at build time.
      this.defaultRankModule = Preconditions.checkNotNull(defaultRankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the dependency graph that supplies DiscussActivity with its DiscussPresenter. The Builder
 * must receive both a DiscussPresenterModule and an AppComponent before build() is called.
 * initialize then wires the providers in order: Retrofit and HttpManager are read from
 * AppComponent, Retrofit feeds the module's OfficeAffairsApi factory, and the API and HttpManager
 * together feed the presenter factory. inject passes the activity to a members injector built on
 * that presenter provider.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_discuss_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 功能 用于给Activity注入表白墙的具体内容注释
 **/

public final class DaggerDiscussComponent implements DiscussComponent {
  /**
   * Holds no cached copy; each get() asks the parent AppComponent for its Retrofit again.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<DiscussPresenter> provideDiscussPresenterProvider;

  private MembersInjector<DiscussActivity> discussActivityMembersInjector;

  private DaggerDiscussComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Created first because the OfficeAffairsApi provider below is built from it.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            Retrofit provided = appComponent.getRetrofit();
            // Rejects a null Retrofit when it is looked up, so a misconfigured AppComponent fails
            // here rather than later inside the API factory.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideOfficeAffairsApiProvider =
        DiscussPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.discussPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            HttpManager provided = appComponent.getHttpHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // DoubleCheck memoizes the factory, so the first get() builds the presenter and every later
    // get() on this component returns that same instance. A new component yields a new presenter.
    this.provideDiscussPresenterProvider =
        DoubleCheck.provider(
            DiscussPresenterModule_ProvideDiscussPresenterFactory.create(
                builder.discussPresenterModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));

    this.discussActivityMembersInjector =
        DiscussActivity_MembersInjector.create(provideDiscussPresenterProvider);
  }

  @Override
  public void inject(DiscussActivity activity) {
    discussActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DiscussPresenterModule discussPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public DiscussComponent build() {
      // build() checks both dependencies because initialize reads them from the builder without
      // checking them again. Leaving either one unset throws IllegalStateException naming the
      // missing class.
      if (discussPresenterModule == null) {
        throw new IllegalStateException(
            DiscussPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussComponent(this);
    }

    public Builder discussPresenterModule(DiscussPresenterModule discussPresenterModule) {
      // checkNotNull makes a null argument fail at once with NullPointerException, instead of
      // surfacing later at build().
      this.discussPresenterModule = Preconditions.checkNotNull(discussPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

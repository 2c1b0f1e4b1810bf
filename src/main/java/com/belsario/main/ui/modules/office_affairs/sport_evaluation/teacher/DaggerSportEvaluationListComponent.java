/*
 * Builds the object graph for the teacher's sport evaluation class list. Retrofit and HttpManager
 * come from the parent AppComponent. The module turns Retrofit into a PersonalAffairsApi and
 * builds the presenter from that API and the HttpManager. The members injector then sets that
 * presenter on the activity. initialize wires the providers in dependency order, because each
 * later provider wraps the earlier ones. The Builder refuses to build until both the module and
 * the app component are set.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSportEvaluationListComponent implements SportEvaluationListComponent {
  /**
   * Reads Retrofit from the app component on every get call.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  /**
   * Holds the memoized presenter provider that the activity injector reads from.
   */
  private Provider<SportEvaluationListPresenter> provideSportEvaluationListPresenterProvider;

  private MembersInjector<SportEvaluationListActivity> sportEvaluationListActivityMembersInjector;

  private DaggerSportEvaluationListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // The app component is captured once, so a later change to the builder cannot affect
          // this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null from the parent component fails here with a clear message rather than later
            // inside the module.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Left unscoped, so each get calls retrofit.create again; it is only asked for when the
    // presenter is first built.
    this.providePersonalApiProvider =
        SportEvaluationListModule_ProvidePersonalApiFactory.create(
            builder.sportEvaluationListModule, getRetrofitProvider);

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

    // DoubleCheck caches the first presenter, so repeated inject calls on one component share a
    // single presenter and a single view binding, matching @PerActivity.
    this.provideSportEvaluationListPresenterProvider =
        DoubleCheck.provider(
            SportEvaluationListModule_ProvideSportEvaluationListPresenterFactory.create(
                builder.sportEvaluationListModule, providePersonalApiProvider, getHttpHelperProvider));

    this.sportEvaluationListActivityMembersInjector =
        SportEvaluationListActivity_MembersInjector.create(
            provideSportEvaluationListPresenterProvider);
  }

  @Override
  public void inject(SportEvaluationListActivity sportEvaluationListActivity) {
    sportEvaluationListActivityMembersInjector.injectMembers(sportEvaluationListActivity);
  }

  public static final class Builder {
    private SportEvaluationListModule sportEvaluationListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so initialize can rely on non-null builder fields.
     */
    public SportEvaluationListComponent build() {
      if (sportEvaluationListModule == null) {
        throw new IllegalStateException(
            SportEvaluationListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSportEvaluationListComponent(this);
    }

    public Builder sportEvaluationListModule(SportEvaluationListModule sportEvaluationListModule) {
      this.sportEvaluationListModule = Preconditions.checkNotNull(sportEvaluationListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

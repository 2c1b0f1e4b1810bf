/*
 * Builds the Dagger object graph for the score-entry screen and injects its activity. build()
 * first checks that both the module and the AppComponent were supplied. initialize() then wires
 * providers in dependency order: two Retrofit instances pulled from AppComponent each feed a
 * PersonalAffairsApi factory, and those two APIs plus an HttpManager feed the presenter factory.
 * The presenter provider is wrapped in DoubleCheck, so every inject call on one component instance
 * gets the same presenter, while the API factories call the module again on each get(). inject()
 * only hands the activity to the members injector built last.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.evaluation_score;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEvaluationScoreComponent implements EvaluationScoreComponent {
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<PersonalAffairsApi> provideNoEncodePersonalAffairsApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> proEncodePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<EvaluationScorePresenter> provideEvaluationScorePresenterProvider;

  private MembersInjector<EvaluationScoreActivity> evaluationScoreActivityMembersInjector;

  private DaggerEvaluationScoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent-backed Factory copies builder.appComponent into its own field when
    // initialize runs. On every get(), a null returned by the parent component is rejected with a
    // NullPointerException carrying this message.
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-encode API is built from the login Retrofit; the module tags it @Named("ForNoEncode")
    // so it stays apart from the plain PersonalAffairsApi built from getRetrofit below.
    this.provideNoEncodePersonalAffairsApiProvider =
        EvaluationScoreModule_ProvideNoEncodePersonalAffairsApiFactory.create(
            builder.evaluationScoreModule, getRetrofitForLoginProvider);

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

    this.proEncodePersonalAffairsApiProvider =
        EvaluationScoreModule_ProEncodePersonalAffairsApiFactory.create(
            builder.evaluationScoreModule, getRetrofitProvider);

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

    // Providers are assigned before the factories that consume them, since create() receives the
    // field's current value and an earlier call would pass a still-null field. DoubleCheck caches
    // the first presenter, matching @PerActivity on the module method.
    this.provideEvaluationScorePresenterProvider =
        DoubleCheck.provider(
            EvaluationScoreModule_ProvideEvaluationScorePresenterFactory.create(
                builder.evaluationScoreModule,
                provideNoEncodePersonalAffairsApiProvider,
                proEncodePersonalAffairsApiProvider,
                getHttpHelperProvider));

    // Built last because it reads the cached presenter provider assigned just above.
    this.evaluationScoreActivityMembersInjector =
        EvaluationScoreActivity_MembersInjector.create(provideEvaluationScorePresenterProvider);
  }

  @Override
  public void inject(EvaluationScoreActivity activity) {
    evaluationScoreActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EvaluationScoreModule evaluationScoreModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build(). A missing one fails here with an
     * IllegalStateException naming the class, while passing null to a setter already fails in
     * checkNotNull.
     */
    public EvaluationScoreComponent build() {
      if (evaluationScoreModule == null) {
        throw new IllegalStateException(EvaluationScoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluationScoreComponent(this);
    }

    public Builder evaluationScoreModule(EvaluationScoreModule evaluationScoreModule) {
      this.evaluationScoreModule = Preconditions.checkNotNull(evaluationScoreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

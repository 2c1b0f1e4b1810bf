/*
 * Builds the injection graph for the submit-questionnaire screen. A Builder collects the presenter
 * module and the application component, and the constructor wires all providers once. Retrofit and
 * HttpManager come from AppComponent, the module turns Retrofit into an OfficeAffairsApi, and the
 * API and HttpManager feed the presenter factory. The presenter provider is memoized, so one
 * component instance hands out one presenter, which inject places on the activity.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.submit_questionnaire;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSubmitQuestionnaireComponent implements SubmitQuestionnaireComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  /**
   * Wrapped in DoubleCheck, so repeated injections through this component reuse the first
   * presenter created; the Retrofit, API and HttpManager providers are not wrapped and answer
   * afresh on each get.
   */
  private Provider<SubmitQuestionnairePresenter> provideSubmitQuestionnairePresenterProvider;

  private MembersInjector<SubmitQuestionnaireActivity> submitQuestionnaireActivityMembersInjector;

  private DaggerSubmitQuestionnaireComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory stores the provider references it receives, so assigning the
   * presenter or injector before their inputs would store null providers and fail only later, at
   * get time.
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Captures the component when initialize runs; a null from getRetrofit surfaces as a
          // NullPointerException on get, not at build time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions
                .checkNotNull(
                    appComponent.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };
    // On each get, the module builds the API from a Retrofit fetched anew from the app component.
    this.provideOfficeAffairsApiProvider =
        SubmitQuestionnairePresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.submitQuestionnairePresenterModule, getRetrofitProvider);
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions
                .checkNotNull(
                    appComponent.getHttpHelper(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideSubmitQuestionnairePresenterProvider =
        DoubleCheck.provider(
            SubmitQuestionnairePresenterModule_ProvideSubmitQuestionnairePresenterFactory.create(
                builder.submitQuestionnairePresenterModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));
    this.submitQuestionnaireActivityMembersInjector =
        SubmitQuestionnaireActivity_MembersInjector.create(
            provideSubmitQuestionnairePresenterProvider);
  }

  @Override
  public void inject(SubmitQuestionnaireActivity activity) {
    // Sets the activity's presenter field; a null activity makes the injector throw.
    submitQuestionnaireActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SubmitQuestionnairePresenterModule submitQuestionnairePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and the error names the missing one: calling build after only
     * appComponent(...) reports the module class.
     */
    public SubmitQuestionnaireComponent build() {
      if (submitQuestionnairePresenterModule == null) {
        throw new IllegalStateException(
            SubmitQuestionnairePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubmitQuestionnaireComponent(this);
    }

    public Builder submitQuestionnairePresenterModule(
        SubmitQuestionnairePresenterModule submitQuestionnairePresenterModule) {
      // Null is rejected here, so the checks in build only catch setters that were never called.
      this.submitQuestionnairePresenterModule = Preconditions.checkNotNull(submitQuestionnairePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

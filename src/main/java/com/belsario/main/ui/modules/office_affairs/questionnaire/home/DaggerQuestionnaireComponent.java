/*
 * Wires QuestionnaireActivity to its two presenters. The Builder collects the two presenter
 * modules and the AppComponent, and refuses to build until all three are set. It then hands itself
 * to initialize, which chains providers. Retrofit and HttpManager come from AppComponent, and each
 * module turns Retrofit into its own OfficeAffairsApi. Each module then builds its presenter from
 * that API plus the shared HttpManager. The presenter providers are memoized, so one component
 * hands out a single PublishedPresenter and a single UnPublishedPresenter, which inject assigns to
 * the activity's fields.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedPresenter;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedPresenterModule;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.published.PublishedPresenterModule_ProvidePublishedPresenterFactory;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedPresenter;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedPresenterModule;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedPresenterModule_ProvideOfficeAffairsApiFactory;
import com.belsario.main.ui.modules.office_affairs.questionnaire.home.un_published.UnPublishedPresenterModule_ProvideUnPublishedPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerQuestionnaireComponent implements QuestionnaireComponent {
  /**
   * Asks AppComponent again on every get(); nothing in this provider caches the Retrofit instance.
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * Not cached, so each get() asks the published module for a new OfficeAffairsApi; its only
   * consumer here is the memoized published presenter provider, so it is pulled once per
   * component.
   */
  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<PublishedPresenter> providePublishedPresenterProvider;

  /**
   * Kept apart from provideOfficeAffairsApiProvider so the unpublished presenter gets an API built
   * by its own module rather than the one the published module builds.
   */
  private Provider<OfficeAffairsApi> provideUnPublishedOfficeAffairsApiProvider;

  private Provider<UnPublishedPresenter> provideUnPublishedPresenterProvider;

  private MembersInjector<QuestionnaireActivity> questionnaireActivityMembersInjector;

  private DaggerQuestionnaireComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call receives earlier fields;
   * moving a statement above the one that sets its input would hand a null provider to a factory
   * and fail at its first get().
   */
  private void initialize(final Builder builder) {
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // The field initializer copies the AppComponent reference when initialize runs, so later
          // changes to the Builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // Throws NullPointerException if AppComponent returns null, instead of letting null
            // flow into the API factories.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideOfficeAffairsApiProvider =
        PublishedPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.publishedPresenterModule, getRetrofitProvider);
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
    // DoubleCheck.provider memoizes: the first get() builds the presenter, and every later get()
    // on this component returns that same instance.
    this.providePublishedPresenterProvider =
        DoubleCheck.provider(
            PublishedPresenterModule_ProvidePublishedPresenterFactory.create(
                builder.publishedPresenterModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));
    this.provideUnPublishedOfficeAffairsApiProvider =
        UnPublishedPresenterModule_ProvideOfficeAffairsApiFactory.create(
            builder.unPublishedPresenterModule, getRetrofitProvider);
    this.provideUnPublishedPresenterProvider =
        DoubleCheck.provider(
            UnPublishedPresenterModule_ProvideUnPublishedPresenterFactory.create(
                builder.unPublishedPresenterModule,
                provideUnPublishedOfficeAffairsApiProvider,
                getHttpHelperProvider));
    // Both presenter providers are memoized, so injecting a second activity with the same
    // component gives it the same two presenter objects.
    this.questionnaireActivityMembersInjector =
        QuestionnaireActivity_MembersInjector.create(
            providePublishedPresenterProvider, provideUnPublishedPresenterProvider);
  }

  @Override
  public void inject(QuestionnaireActivity activity) {
    questionnaireActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PublishedPresenterModule publishedPresenterModule;

    private UnPublishedPresenterModule unPublishedPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * All three inputs are required; a missing one throws IllegalStateException naming its class,
     * so no component is ever built with a null module or AppComponent.
     */
    public QuestionnaireComponent build() {
      if (publishedPresenterModule == null) {
        throw new IllegalStateException(
            PublishedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (unPublishedPresenterModule == null) {
        throw new IllegalStateException(
            UnPublishedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionnaireComponent(this);
    }

    public Builder publishedPresenterModule(PublishedPresenterModule publishedPresenterModule) {
      // Rejects null at the setter, so a null module cannot be stored; build() still catches a
      // setter that was never called.
      this.publishedPresenterModule = Preconditions.checkNotNull(publishedPresenterModule);
      return this;
    }

    public Builder unPublishedPresenterModule(
        UnPublishedPresenterModule unPublishedPresenterModule) {
      this.unPublishedPresenterModule = Preconditions.checkNotNull(unPublishedPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph for the email-binding screen. The Builder needs both a presenter module
 * and an AppComponent. Retrofit and HttpManager are then pulled from the AppComponent, the module
 * creates the API from Retrofit, and the presenter is built from the API and HttpManager. inject
 * hands the activity to a members injector that fills its presenter field. initialize sets the
 * providers up once, in dependency order, because each later provider takes the earlier ones as
 * arguments.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEmailBindComponent implements EmailBindComponent {
  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<EmailBindPresenter> provideEmailBindPresenterProvider;

  private MembersInjector<EmailBindActivity> emailBindActivityMembersInjector;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private DaggerEmailBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again and throws NullPointerException if it returns null;
    // nothing is cached in this wrapper.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so every get() calls the module again and makes a fresh API
    // object from Retrofit.
    this.affairsApiProvider =
        EmailBindPresenterModule_AffairsApiFactory.create(
            builder.emailBindPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the presenter single for this component: the first get() builds it and
    // later calls return that same object, which matches the @PerActivity scope.
    this.provideEmailBindPresenterProvider =
        DoubleCheck.provider(
            EmailBindPresenterModule_ProvideEmailBindPresenterFactory.create(
                builder.emailBindPresenterModule, affairsApiProvider, getHttpHelperProvider));

    this.emailBindActivityMembersInjector =
        EmailBindActivity_MembersInjector.create(provideEmailBindPresenterProvider);
  }

  @Override
  public void inject(EmailBindActivity activity) {
    emailBindActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EmailBindPresenterModule emailBindPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if either dependency was never set;
     * the setters below already reject null arguments.
     */
    public EmailBindComponent build() {
      if (emailBindPresenterModule == null) {
        throw new IllegalStateException(
            EmailBindPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailBindComponent(this);
    }

    public Builder emailBindPresenterModule(EmailBindPresenterModule emailBindPresenterModule) {
      this.emailBindPresenterModule = Preconditions.checkNotNull(emailBindPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

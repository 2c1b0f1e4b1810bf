/*
 * Builds the sign-in screen's object graph with Dagger. A Builder collects a PersonSignInModule
 * and an AppComponent, and initialize turns them into a chain of providers. Two Retrofit instances
 * and an HttpManager come from AppComponent. The module turns the Retrofit instances into
 * CommonApi and PersonalAffairsApi, and those three objects feed the presenter factory. The
 * presenter is cached, and inject writes it into PersonSignInActivity.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPersonSignInCommponent implements PersonSignInCommponent {
  /**
   * Only CommonApi is built from the login Retrofit; PersonalAffairsApi uses the plain getRetrofit
   * instance.
   */
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<PersonSignInPresenter> providePersonSignInPresenterProvider;

  private MembersInjector<PersonSignInActivity> personSignInActivityMembersInjector;

  private DaggerPersonSignInCommponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it consumes, so the presenter factory and the
   * members injector get fully assigned upstream providers rather than nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null from AppComponent becomes a NullPointerException with this message instead of
            // reaching the module factories.
            return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideCommonApiProvider =
        PersonSignInModule_ProvideCommonApiFactory.create(
            builder.personSignInModule, getRetrofitForLoginProvider);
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
    this.providePersonalAffairsApiProvider =
        PersonSignInModule_ProvidePersonalAffairsApiFactory.create(
            builder.personSignInModule, getRetrofitProvider);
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
    // DoubleCheck keeps the first presenter it produces. Repeated inject calls on one component
    // get the same presenter, while a new component builds a new one.
    this.providePersonSignInPresenterProvider =
        DoubleCheck.provider(
            PersonSignInModule_ProvidePersonSignInPresenterFactory.create(
                builder.personSignInModule,
                provideCommonApiProvider,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));
    this.personSignInActivityMembersInjector =
        PersonSignInActivity_MembersInjector.create(providePersonSignInPresenterProvider);
  }

  @Override
  public void inject(PersonSignInActivity personSignInActivity) {
    personSignInActivityMembersInjector.injectMembers(personSignInActivity);
  }

  public static final class Builder {
    private PersonSignInModule personSignInModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory. A missing one fails here with an IllegalStateException
     * naming its class, before any provider exists.
     */
    public PersonSignInCommponent build() {
      if (personSignInModule == null) {
        throw new IllegalStateException(
            PersonSignInModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonSignInCommponent(this);
    }

    public Builder personSignInModule(PersonSignInModule personSignInModule) {
      // A null argument throws NullPointerException at once rather than at build time.
      this.personSignInModule = Preconditions.checkNotNull(personSignInModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

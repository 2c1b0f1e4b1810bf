/*
 * Builds the dependency graph that gives an EmailDetailFragment its presenter. The Builder
 * collects an EmailDetailPresenterModule and an AppComponent, and build() passes both to the
 * constructor, which wires the providers in initialize(). Retrofit and HttpManager come from the
 * AppComponent, the API is made from Retrofit through the module, and the presenter is made from
 * the module, the API and HttpManager. inject() then hands that presenter to the fragment through
 * the members injector.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEmailDetailComponent implements EmailDetailComponent {
  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<EmailDetailPresenter> provideEmailDetailPresenterProvider;

  private MembersInjector<EmailDetailFragment> emailDetailFragmentMembersInjector;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private DaggerEmailDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads Retrofit from the parent component on each get() rather than caching it, and fails
    // fast if the parent returns null.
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

    // Not wrapped in DoubleCheck, so each get() asks the module factory again.
    this.affairsApiProvider =
        EmailDetailPresenterModule_AffairsApiFactory.create(
            builder.emailDetailPresenterModule, getRetrofitProvider);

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

    // DoubleCheck keeps the first presenter made, so every fragment injected by this component
    // instance gets the same presenter.
    this.provideEmailDetailPresenterProvider =
        DoubleCheck.provider(
            EmailDetailPresenterModule_ProvideEmailDetailPresenterFactory.create(
                builder.emailDetailPresenterModule, affairsApiProvider, getHttpHelperProvider));

    this.emailDetailFragmentMembersInjector =
        EmailDetailFragment_MembersInjector.create(provideEmailDetailPresenterProvider);
  }

  @Override
  public void inject(EmailDetailFragment detailFragment) {
    emailDetailFragmentMembersInjector.injectMembers(detailFragment);
  }

  public static final class Builder {
    private EmailDetailPresenterModule emailDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public EmailDetailComponent build() {
      // Both dependencies are required; a missing one fails here with the missing type's name
      // instead of later during injection.
      if (emailDetailPresenterModule == null) {
        throw new IllegalStateException(
            EmailDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailDetailComponent(this);
    }

    public Builder emailDetailPresenterModule(EmailDetailPresenterModule emailDetailPresenterModule) {
      // Null is rejected when set, so build() only sees null for a setter that was never called.
      this.emailDetailPresenterModule = Preconditions.checkNotNull(emailDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

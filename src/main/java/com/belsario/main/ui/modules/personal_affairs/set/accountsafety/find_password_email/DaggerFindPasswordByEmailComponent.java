/*
 * Builds the object graph for the email password-recovery screen and injects its presenter into
 * FindPasswordByEmailActivity. The Builder collects a FindPasswordByEmailPresenterModule and an
 * AppComponent, and build() checks that both are set. initialize() then chains the providers: a
 * Retrofit taken from the AppComponent feeds the module's PersonalAffairsApi factory, and that API
 * plus the AppComponent's HttpManager feed the presenter factory. The presenter provider is
 * wrapped so that one component instance hands out a single presenter, and inject() passes it to
 * the activity through the members injector.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFindPasswordByEmailComponent implements FindPasswordByEmailComponent {
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<FindPasswordByEmailPresenter> provideFindPasswordByEmailPresenterProvider;

  private MembersInjector<FindPasswordByEmailActivity> findPasswordByEmailActivityMembersInjector;

  private DaggerFindPasswordByEmailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts the AppComponent's getRetrofitForLogin() to a Provider, so a null return fails at
    // once with a NullPointerException instead of reaching the module.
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
    this.affairsApiProvider =
        FindPasswordByEmailPresenterModule_AffairsApiFactory.create(
            builder.findPasswordByEmailPresenterModule, getRetrofitForLoginProvider);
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
    // DoubleCheck caches the first presenter built, so repeated inject calls on this component
    // reuse it. The bare factory would build a new presenter on every get(), and each one would
    // call setPresenter on the view again.
    this.provideFindPasswordByEmailPresenterProvider =
        DoubleCheck.provider(
            FindPasswordByEmailPresenterModule_ProvideFindPasswordByEmailPresenterFactory.create(
                builder.findPasswordByEmailPresenterModule,
                affairsApiProvider,
                getHttpHelperProvider));
    this.findPasswordByEmailActivityMembersInjector =
        FindPasswordByEmailActivity_MembersInjector.create(
            provideFindPasswordByEmailPresenterProvider);
  }

  @Override
  public void inject(FindPasswordByEmailActivity findPasswordByEmailActivity) {
    findPasswordByEmailActivityMembersInjector.injectMembers(findPasswordByEmailActivity);
  }

  public static final class Builder {
    private FindPasswordByEmailPresenterModule findPasswordByEmailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public FindPasswordByEmailComponent build() {
      // Both dependencies are mandatory: build() throws IllegalStateException naming whichever one
      // is missing, and it checks the module first.
      if (findPasswordByEmailPresenterModule == null) {
        throw new IllegalStateException(
            FindPasswordByEmailPresenterModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindPasswordByEmailComponent(this);
    }

    public Builder findPasswordByEmailPresenterModule(
        FindPasswordByEmailPresenterModule findPasswordByEmailPresenterModule) {
      // Passing null here throws NullPointerException at once rather than at build().
      this.findPasswordByEmailPresenterModule =
          Preconditions.checkNotNull(findPasswordByEmailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Dagger component that injects the presenter into AccountSafetyActivity. The Builder must be
 * given both the module and the AppComponent before build. initialize then chains the providers:
 * Retrofit and HttpManager come from the AppComponent, PersonalAffairsApi comes from the module
 * using that Retrofit, and the presenter comes from the module using both, wrapped in DoubleCheck.
 * inject hands the activity to the members injector, which fills its presenter field from that
 * scoped provider.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAccountSafetyComponent implements AccountSafetyComponent {
  /**
   * Each get calls appComponent.getRetrofit again; this provider keeps no Retrofit of its own.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<AccountSafetyPresenter> provideAccountSafetyPresenterProvider;

  private MembersInjector<AccountSafetyActivity> accountSafetyActivityMembersInjector;

  private DaggerAccountSafetyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getRetrofitProvider = new Factory<Retrofit>() {
      // Captures builder.appComponent when initialize runs, so the provider keeps that instance
      // afterwards.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unscoped, but it is read only through the DoubleCheck presenter provider below, so in
    // practice it runs once, on the first inject.
    this.affairsApiProvider = AccountSafetyPresenterModule_AffairsApiFactory.create(builder.accountSafetyPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck runs the factory on the first get and returns the cached presenter after that,
    // so injecting into the same component again reuses one presenter.
    this.provideAccountSafetyPresenterProvider = DoubleCheck.provider(AccountSafetyPresenterModule_ProvideAccountSafetyPresenterFactory.create(builder.accountSafetyPresenterModule, affairsApiProvider, getHttpHelperProvider));

    // Injection goes through a provider created once here, so every inject call on this component
    // shares the scoped presenter.
    this.accountSafetyActivityMembersInjector = AccountSafetyActivity_MembersInjector.create(provideAccountSafetyPresenterProvider);
  }

  @Override
  public void inject(AccountSafetyActivity accountSafetyActivity) {
    accountSafetyActivityMembersInjector.injectMembers(accountSafetyActivity);
  }

  public static final class Builder {
    private AccountSafetyPresenterModule accountSafetyPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public AccountSafetyComponent build() {
      // build fails at once with IllegalStateException naming the missing piece, for example when
      // appComponent was never called.
      if (accountSafetyPresenterModule == null) {
        throw new IllegalStateException(AccountSafetyPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountSafetyComponent(this);
    }

    public Builder accountSafetyPresenterModule(AccountSafetyPresenterModule accountSafetyPresenterModule) {
      // Rejects a null module straight away; a module that holds a null view is not caught here.
      this.accountSafetyPresenterModule = Preconditions.checkNotNull(accountSafetyPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

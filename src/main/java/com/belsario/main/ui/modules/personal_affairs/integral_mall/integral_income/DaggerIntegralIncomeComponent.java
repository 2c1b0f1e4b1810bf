/*
 * Builds the object graph that gives an IntegralIncomeActivity its presenter. The Builder gathers
 * the presenter module and the AppComponent. initialize then chains providers: Retrofit from the
 * AppComponent feeds the PersonalAffairsApi provider, which with the AppComponent's HttpManager
 * feeds the presenter provider used by the activity injector. The presenter provider is wrapped in
 * DoubleCheck, so one component instance gives every injected activity the same presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_income;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerIntegralIncomeComponent implements IntegralIncomeComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<IntegralIncomePresenter> provideIntegralIncomePresenterProvider;

  private MembersInjector<IntegralIncomeActivity> integralIncomeActivityMembersInjector;

  private DaggerIntegralIncomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRetrofitProvider = new Factory<Retrofit>() {
      // Read from the builder when this provider is constructed, so later builder changes do not
      // reach it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        // Asks the AppComponent on every get. A null Retrofit fails here with
        // NullPointerException.
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Depends on getRetrofitProvider already being assigned, since create stores the current field
    // value; swapping the order would store null.
    this.providePersonalAffairsApiProvider =
        IntegralIncomePresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.integralIncomePresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck returns the first presenter built on every later get, so the API and HttpManager
    // are requested only while creating that first presenter.
    this.provideIntegralIncomePresenterProvider =
        DoubleCheck.provider(
            IntegralIncomePresenterModule_ProvideIntegralIncomePresenterFactory.create(
                builder.integralIncomePresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    // Assigned last, capturing the cached presenter provider that fills the activity's presenter
    // field.
    this.integralIncomeActivityMembersInjector =
        IntegralIncomeActivity_MembersInjector.create(provideIntegralIncomePresenterProvider);
  }

  /**
   * A null activity throws NullPointerException from the injector.
   */
  @Override
  public void inject(IntegralIncomeActivity activity) {
    integralIncomeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private IntegralIncomePresenterModule integralIncomePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever required input is unset, checking the module
     * first, then the AppComponent.
     */
    public IntegralIncomeComponent build() {
      if (integralIncomePresenterModule == null) {
        throw new IllegalStateException(IntegralIncomePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralIncomeComponent(this);
    }

    /**
     * Rejects null immediately; calling again overwrites the earlier module.
     */
    public Builder integralIncomePresenterModule(IntegralIncomePresenterModule integralIncomePresenterModule) {
      this.integralIncomePresenterModule = Preconditions.checkNotNull(integralIncomePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

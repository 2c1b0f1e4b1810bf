/*
 * Builds the object graph that fills an IntegralRankingFragment's presenter from a module instance
 * and an AppComponent supplied through Builder. initialize chains the providers: Retrofit from the
 * AppComponent feeds the API factory, which together with the AppComponent's HttpManager feeds the
 * presenter factory, whose cached provider feeds the members injector that inject uses. No
 * dependency is fetched until a provider's get runs, and that first happens inside inject.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerIntegralRankingComponent implements IntegralRankingComponent {
  private Provider<IntegralRankingPresenter> provideIntegralRankingPresenterProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private MembersInjector<IntegralRankingFragment> integralRankingFragmentMembersInjector;

  private DaggerIntegralRankingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Reads the Builder's AppComponent once, when this provider is built, rather than on
          // each get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null from the AppComponent fails here with a NullPointerException instead of
            // reaching the module's API method.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePersonalAffairsApiProvider =
        IntegralRankingPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.integralRankingPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Only the presenter provider is wrapped in DoubleCheck.provider. The API and HttpManager providers are passed
    // in unwrapped.
    this.provideIntegralRankingPresenterProvider =
        DoubleCheck.provider(IntegralRankingPresenterModule_ProvideIntegralRankingPresenterFactory
                .create(
                    builder.integralRankingPresenterModule,
                    providePersonalAffairsApiProvider,
                    getHttpHelperProvider));

    this.integralRankingFragmentMembersInjector =
        IntegralRankingFragment_MembersInjector.create(
            provideIntegralRankingPresenterProvider);
  }

  @Override
  public void inject(IntegralRankingFragment integralRankingFragment) {
    // Delegates to the injector built in initialize, which rejects a null fragment with a
    // NullPointerException.
    integralRankingFragmentMembersInjector.injectMembers(integralRankingFragment);
  }

  public static final class Builder {
    private IntegralRankingPresenterModule integralRankingPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input was never set; the setters already
     * reject null, so these checks only catch a setter that was never called.
     */
    public IntegralRankingComponent build() {
      if (integralRankingPresenterModule == null) {
        throw new IllegalStateException(
            IntegralRankingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralRankingComponent(this);
    }

    public Builder integralRankingPresenterModule(
        IntegralRankingPresenterModule integralRankingPresenterModule) {
      this.integralRankingPresenterModule = Preconditions.checkNotNull(integralRankingPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the exchange record screen's dependencies: initialize chains providers so that Retrofit
 * and HttpManager come from the parent AppComponent, Retrofit feeds the module's
 * PersonalAffairsApi factory, and the API plus HttpManager feed the presenter factory. The
 * presenter provider is memoized, so one presenter is shared by every fragment this component
 * injects. The Builder must receive both the module and AppComponent before build, and inject then
 * hands the presenter to a fragment.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.exchange_record;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerExchangeRecordComponent implements ExchangeRecordComponent {
  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<ExchangeRecordPresenter> provideExchangeRecordPresenterProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private MembersInjector<ExchangeRecordFragment> exchangeRecordFragmentMembersInjector;

  private DaggerExchangeRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call captures the provider reference current at that moment;
   * Retrofit must exist before the API factory, and the API and HttpManager providers before the
   * presenter factory.
   */
  private void initialize(final Builder builder) {
    // Delegates to the parent component on every get and turns a null Retrofit into a
    // NullPointerException with the given message.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Copies the AppComponent out of the builder once, at initialization.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Not cached, so each get calls the module again with a Retrofit fetched from the parent.
    this.providePersonalAffairsApiProvider =
        ExchangeRecordPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.exchangeRecordPresenterModule, getRetrofitProvider);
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
    // DoubleCheck keeps the first presenter built and returns it on later calls, so repeated
    // injections through this component share one instance.
    this.provideExchangeRecordPresenterProvider =
        DoubleCheck.provider(
            ExchangeRecordPresenterModule_ProvideExchangeRecordPresenterFactory.create(
                builder.exchangeRecordPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));
    this.exchangeRecordFragmentMembersInjector =
        ExchangeRecordFragment_MembersInjector.create(provideExchangeRecordPresenterProvider);
  }

  @Override
  public void inject(ExchangeRecordFragment exchangeRecordFragment) {
    // The injector sets the fragment's presenter field from the memoized provider.
    exchangeRecordFragmentMembersInjector.injectMembers(exchangeRecordFragment);
  }

  public static final class Builder {
    private ExchangeRecordPresenterModule exchangeRecordPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one throws IllegalStateException naming its type,
     * before any provider is built.
     */
    public ExchangeRecordComponent build() {
      if (exchangeRecordPresenterModule == null) {
        throw new IllegalStateException(
            ExchangeRecordPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeRecordComponent(this);
    }

    public Builder exchangeRecordPresenterModule(
        ExchangeRecordPresenterModule exchangeRecordPresenterModule) {
      // The setters reject null immediately, so the checks in build only catch a setter that was
      // never called.
      this.exchangeRecordPresenterModule =
          Preconditions.checkNotNull(exchangeRecordPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

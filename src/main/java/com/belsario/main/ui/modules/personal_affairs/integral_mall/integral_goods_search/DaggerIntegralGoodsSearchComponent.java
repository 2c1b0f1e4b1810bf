/*
 * Builds the object graph that hands an IntegralGoodsSearchFragment its presenter. The Builder
 * collects the presenter module and the AppComponent. initialize then wires providers in
 * dependency order: Retrofit from the AppComponent feeds the PersonalAffairsApi provider, and that
 * together with the AppComponent's HttpManager feeds the presenter provider, which the fragment
 * injector uses. The presenter provider is wrapped in DoubleCheck, so every fragment injected
 * through one component instance shares a single presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_goods_search;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerIntegralGoodsSearchComponent implements IntegralGoodsSearchComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<IntegralGoodsSearchPresenter> provideIntegralGoodsSearchPresenterProvider;

  private MembersInjector<IntegralGoodsSearchFragment> integralGoodsSearchFragmentMembersInjector;

  private DaggerIntegralGoodsSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getRetrofitProvider = new Factory<Retrofit>() {
      // Copies the AppComponent out of the builder when this provider is made, so a later setter
      // call on the builder does not change it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        // Asks the AppComponent on each get rather than once. A null Retrofit becomes a
        // NullPointerException here instead of reaching the module.
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must come after getRetrofitProvider is assigned, because create captures the field's current
    // value; reordering would pass a null provider to the factory.
    this.providePersonalAffairsApiProvider =
        IntegralGoodsSearchPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.integralGoodsSearchPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first presenter built and returns it on later gets. The API and
    // HttpManager providers are therefore consulted only while that first presenter is being made.
    this.provideIntegralGoodsSearchPresenterProvider =
        DoubleCheck.provider(
            IntegralGoodsSearchPresenterModule_ProvideIntegralGoodsSearchPresenterFactory.create(
                builder.integralGoodsSearchPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    // Assigned last because it captures the cached presenter provider; the fragment's presenter
    // field comes from there.
    this.integralGoodsSearchFragmentMembersInjector =
        IntegralGoodsSearchFragment_MembersInjector.create(provideIntegralGoodsSearchPresenterProvider);
  }

  /**
   * A null fragment throws NullPointerException from the injector.
   */
  @Override
  public void inject(IntegralGoodsSearchFragment fragment) {
    integralGoodsSearchFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private IntegralGoodsSearchPresenterModule integralGoodsSearchPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one throws IllegalStateException naming that type, so
     * call both setters before build.
     */
    public IntegralGoodsSearchComponent build() {
      if (integralGoodsSearchPresenterModule == null) {
        throw new IllegalStateException(IntegralGoodsSearchPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntegralGoodsSearchComponent(this);
    }

    /**
     * Null is rejected here at once, before build. A repeated call replaces the earlier module.
     */
    public Builder integralGoodsSearchPresenterModule(IntegralGoodsSearchPresenterModule integralGoodsSearchPresenterModule) {
      this.integralGoodsSearchPresenterModule = Preconditions.checkNotNull(integralGoodsSearchPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Dagger component that supplies a MyInterestCircleFragment with its presenter. The Builder
 * collects a MyInterestCircleModule and an AppComponent, and build() rejects either one if it is
 * missing. initialize then wires the providers: HttpManager and Retrofit come from AppComponent,
 * Retrofit feeds the PersonalAffairsApi factory, and both feed the cached presenter provider. The
 * members injector uses that presenter provider in inject. Each component instance holds its own
 * presenter.
 */
package com.belsario.main.ui.modules.interest_circle.my_interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 我主持的兴趣圈 component
 */

public final class DaggerMyInterestCircleComponent implements MyInterestCircleComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<MyInterestCirclePresenter> provideMyInterestCirclePresenterProvider;

  private MembersInjector<MyInterestCircleFragment> myInterestCircleFragmentMembersInjector;

  private DaggerMyInterestCircleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          // Captured once when the factory is built, so later changes to the builder do not reach
          // it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            // Checked on every get(): a null from AppComponent throws NullPointerException rather
            // than reaching the presenter.
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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
        MyInterestCircleModule_ProvidePersonalAffairsApiFactory.create(
            builder.myInterestCircleModule, getRetrofitProvider);

    // DoubleCheck caches the first presenter built, so this component always hands out the same
    // one. The unscoped API factory therefore runs only once per component, on that first get().
    this.provideMyInterestCirclePresenterProvider =
        DoubleCheck.provider(
            MyInterestCircleModule_ProvideMyInterestCirclePresenterFactory.create(
                builder.myInterestCircleModule,
                getHttpHelperProvider,
                providePersonalAffairsApiProvider));

    this.myInterestCircleFragmentMembersInjector =
        MyInterestCircleFragment_MembersInjector.create(provideMyInterestCirclePresenterProvider);
  }

  @Override
  public void inject(MyInterestCircleFragment fragment) {
    // Sets fragment.mPresenter; a null fragment throws NullPointerException.
    myInterestCircleFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyInterestCircleModule myInterestCircleModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyInterestCircleComponent build() {
      // Both setters must be called, in any order, before build(); a missing one throws
      // IllegalStateException naming its class.
      if (myInterestCircleModule == null) {
        throw new IllegalStateException(
            MyInterestCircleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyInterestCircleComponent(this);
    }

    public Builder myInterestCircleModule(MyInterestCircleModule myInterestCircleModule) {
      // Passing null throws NullPointerException here instead of at build().
      this.myInterestCircleModule = Preconditions.checkNotNull(myInterestCircleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

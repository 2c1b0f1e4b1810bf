/*
 * Wires the dependency graph that gives a RechargeDetailsActivity its presenter. The Builder
 * collects a RechargeDetailsPresenterModule and an AppComponent, and build() refuses to continue
 * unless both are set. initialize then chains providers: Retrofit and HttpManager come from the
 * AppComponent, Retrofit feeds the module's API factory, and that API plus HttpManager feed the
 * presenter factory. inject passes the activity to a members injector that assigns the presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.recharge_details;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRechargeDetailsComponent implements RechargeDetailsComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<RechargeDetailsPresenter> provideRechargeDetailsPresenterProvider;

  private MembersInjector<RechargeDetailsActivity> rechargeDetailsActivityMembersInjector;

  private DaggerRechargeDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The AppComponent is captured once when initialize runs, but each get() asks it again for
    // Retrofit; a null result throws NullPointerException with the message below instead of
    // passing null downstream.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Only stores the module and the Retrofit provider; Retrofit is not fetched until the API
    // factory's get() runs.
    this.providePersonalAffairsApiProvider =
        RechargeDetailsPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.rechargeDetailsPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Only the presenter provider goes through DoubleCheck.provider; the API and HttpManager providers are used as
    // they are.
    this.provideRechargeDetailsPresenterProvider = DoubleCheck
        .provider(RechargeDetailsPresenterModule_ProvideRechargeDetailsPresenterFactory.create(
            builder.rechargeDetailsPresenterModule,
            providePersonalAffairsApiProvider,
            getHttpHelperProvider));

    // Assigned last because it needs the presenter provider. Fields are set in dependency order,
    // so reading a field before its assignment would pass null.
    this.rechargeDetailsActivityMembersInjector =
        RechargeDetailsActivity_MembersInjector.create(provideRechargeDetailsPresenterProvider);
  }

  /**
   * Every call on the same component instance sets the same presenter, because DoubleCheck keeps
   * the first one it creates.
   */
  @Override
  public void inject(RechargeDetailsActivity activity) {
    rechargeDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RechargeDetailsPresenterModule rechargeDetailsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; a missing one throws IllegalStateException naming
     * the absent class.
     */
    public RechargeDetailsComponent build() {
      if (rechargeDetailsPresenterModule == null) {
        throw new IllegalStateException(
            RechargeDetailsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRechargeDetailsComponent(this);
    }

    public Builder rechargeDetailsPresenterModule(
        RechargeDetailsPresenterModule rechargeDetailsPresenterModule) {
      // A null argument throws NullPointerException here, so build's null checks only catch a
      // setter that was never called.
      this.rechargeDetailsPresenterModule = Preconditions.checkNotNull(rechargeDetailsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

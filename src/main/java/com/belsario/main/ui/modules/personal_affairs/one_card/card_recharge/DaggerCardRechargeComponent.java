/*
 * Wires the card recharge dependency graph once, at construction, and then injects activities from
 * it. Builder collects the module and the AppComponent, and both are required. build hands the
 * Builder to the constructor, which links Retrofit and HttpManager from AppComponent, through the
 * module's factories, into a presenter provider and a members injector. inject only forwards to
 * that injector, so the graph is never rebuilt per call.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.card_recharge;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCardRechargeComponent implements CardRechargeComponent {
  private Provider<Retrofit> getRetrofitProvider;
  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;
  private Provider<HttpManager> getHttpHelperProvider;
  private Provider<CardRechargePresenter> provideCardRechargePresenterProvider;
  private MembersInjector<CardRechargeActivity> cardRechargeActivityMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build after both inputs are
   * checked.
   */
  private DaggerCardRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts AppComponent.getRetrofit to a Provider, capturing the component during initialize and
    // rejecting a null result on each get.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      public Retrofit get() {
        return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.providePersonalAffairsApiProvider = CardRechargePresenterModule_ProvidePersonalAffairsApiFactory.create(builder.cardRechargePresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      public HttpManager get() {
        return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Only the presenter provider is wrapped with DoubleCheck.provider; the API and HttpManager providers stay as
    // they are.
    this.provideCardRechargePresenterProvider = DoubleCheck.provider(CardRechargePresenterModule_ProvideCardRechargePresenterFactory.create(builder.cardRechargePresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));

    // The injector gets the DoubleCheck-wrapped provider, so every activity injected through this
    // component instance receives the same presenter.
    this.cardRechargeActivityMembersInjector = CardRechargeActivity_MembersInjector.create(provideCardRechargePresenterProvider);
  }

  @Override
  public void inject(CardRechargeActivity mainActivity) {
    cardRechargeActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private CardRechargePresenterModule cardRechargePresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public CardRechargeComponent build() {
      // The checks run in field order, so when both inputs are missing the error names the module
      // first.
      if (cardRechargePresenterModule == null) {
        throw new IllegalStateException(CardRechargePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardRechargeComponent(this);
    }

    public Builder cardRechargePresenterModule(CardRechargePresenterModule cardRechargePresenterModule) {
      // The setters reject null at once, so the null checks in build only catch a setter that was
      // never called.
      this.cardRechargePresenterModule = Preconditions.checkNotNull(cardRechargePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

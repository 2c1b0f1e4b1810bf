/*
 * Wires the order-submit screen's dependencies. The builder takes an OrderSubmitModule and an
 * AppComponent. initialize then chains providers from AppComponent's HttpManager and Retrofit
 * through the module's PersonalAffairsApi and presenter factories, and inject hands the resulting
 * presenter to an OrderSubmitActivity. The presenter provider is wrapped in DoubleCheck, so one
 * presenter is created per component and reused; HttpManager, Retrofit and the API are fetched
 * afresh on each request. Providers must be assigned in dependency order inside initialize,
 * because each factory captures the providers assigned before it.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.ordersubmit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOrderSubmitComponent implements OrderSubmitComponent {
  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<OrderSubmitPresenter> provideOrderPresenterProvider;

  private MembersInjector<OrderSubmitActivity> orderSubmitActivityMembersInjector;

  private DaggerOrderSubmitComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get asks AppComponent again; a null result fails here with NullPointerException through
    // checkNotNull rather than being passed on to the presenter.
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

    // This provider is not cached, so the module's API method runs again each time a presenter is
    // built.
    this.providePersonalAffairsApiProvider =
        OrderSubmitModule_ProvidePersonalAffairsApiFactory.create(
            builder.orderSubmitModule, getRetrofitProvider);

    // DoubleCheck keeps the first presenter it builds, so repeated inject calls on this component
    // receive the same instance.
    this.provideOrderPresenterProvider =
        DoubleCheck.provider(
            OrderSubmitModule_ProvideOrderPresenterFactory.create(
                builder.orderSubmitModule, getHttpHelperProvider, providePersonalAffairsApiProvider));

    this.orderSubmitActivityMembersInjector =
        OrderSubmitActivity_MembersInjector.create(provideOrderPresenterProvider);
  }

  private Provider<Retrofit> getRetrofitProvider;

  @Override
  public void inject(OrderSubmitActivity activity) {
    orderSubmitActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderSubmitModule orderSubmitModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both builder inputs are mandatory; leaving either unset throws IllegalStateException naming
     * the missing class.
     */
    public OrderSubmitComponent build() {
      if (orderSubmitModule == null) {
        throw new IllegalStateException(
            OrderSubmitModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderSubmitComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build's checks only catch setters that
     * were never called.
     */
    public Builder orderSubmitModule(OrderSubmitModule orderSubmitModule) {
      this.orderSubmitModule = Preconditions.checkNotNull(orderSubmitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

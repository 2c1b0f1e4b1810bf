/*
 * Wires the order-detail screen. A Builder must receive both an OrderDetailModule and an
 * AppComponent before build() succeeds. initialize() then chains providers: HttpManager and
 * Retrofit come from the AppComponent, Retrofit feeds the module's API factory, and the API and
 * HttpManager feed a cached presenter provider. inject() hands that presenter to an
 * OrderDetailActivity through its members injector. The providers are created once per component,
 * so every activity injected by the same component shares one presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.orderdetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<PersonalAffairsApi> providePersonalAffairApiProvider;

    private Provider<OrderDetailPresenter> proviedeOrderDetailPresenterProvider;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private DaggerOrderDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // This anonymous factory captures the AppComponent once and then queries it on every
        // get(). It throws a NullPointerException if the AppComponent returns null rather than
        // handing null onward. The Retrofit factory below follows the same pattern.
        this.getHttpHelperProvider =
                new Factory<HttpManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public HttpManager get() {
                        HttpManager httpHelper = appComponent.getHttpHelper();
                        return Preconditions.checkNotNull(httpHelper, "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getRetrofitProvider =
                new Factory<Retrofit>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        Retrofit retrofit = appComponent.getRetrofit();
                        return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This provider is left uncached. It is only reached when the presenter factory runs, and
        // the DoubleCheck wrapper limits that to the first presenter request.
        this.providePersonalAffairApiProvider =
                OrderDetailModule_ProvidePersonalAffairApiFactory.create(
                        builder.orderDetailModule, getRetrofitProvider);

        // DoubleCheck memoizes the first presenter it obtains, so later calls to inject() on this
        // component reuse that same presenter instead of building a new one.
        this.proviedeOrderDetailPresenterProvider =
                DoubleCheck.provider(
                        OrderDetailModule_ProviedeOrderDetailPresenterFactory.create(
                                builder.orderDetailModule,
                                getHttpHelperProvider,
                                providePersonalAffairApiProvider));

        // Created last because it depends on the presenter provider assigned just above.
        this.orderDetailActivityMembersInjector =
                OrderDetailActivity_MembersInjector.create(proviedeOrderDetailPresenterProvider);
    }

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
        orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
    }

    public static final class Builder {
        private OrderDetailModule orderDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public OrderDetailComponent build() {
            // Both inputs are mandatory: building without either one fails immediately with
            // IllegalStateException rather than later during injection. The setters below also
            // reject null arguments.
            if (orderDetailModule == null) {
                throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderDetailComponent(this);
        }

        public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
            this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

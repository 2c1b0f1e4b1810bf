/*
 * Builds the object graph for the withdraw-request screen. A Builder collects a
 * WithDrawMattersPresenterModule and an AppComponent, and initialize wires providers from them.
 * inject then hands the finished presenter to a WithDrawMattersActivity. Retrofit and HttpManager
 * are fetched from the AppComponent on demand, and the module turns Retrofit into an
 * OfficeAffairsApi. The presenter built from those two is cached, so one component always supplies
 * the same presenter.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.withdraw;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 功能：待办事项提交撤回申请
 */
public final class DaggerWithDrawMattersComponent implements WithDrawMattersComponent {
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<WithDrawMattersPresenter> provideWithDrawMattersPresenterProvider;

    private MembersInjector<WithDrawMattersActivity> withDrawMattersActivityMembersInjector;

    private DaggerWithDrawMattersComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each create call receives provider fields assigned above it, so
     * moving a later assignment earlier would pass null into a factory.
     */
    private void initialize(final Builder builder) {

        this.getRetrofitProvider =
                new Factory<Retrofit>() {
                    // Captured once when initialize runs. Every get asks this AppComponent again
                    // and throws NullPointerException with the message below if it returns null.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                appComponent.getRetrofit(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Not cached: every get calls the module's provideOfficeAffairsApi with a fresh Retrofit
        // lookup.
        this.provideOfficeAffairsApiProvider =
                WithDrawMattersPresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.withDrawMattersPresenterModule, getRetrofitProvider);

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

        // DoubleCheck.provider keeps the first presenter it builds, so repeated inject calls on
        // this component share one instance. The API and HttpManager providers run only for that
        // first build.
        this.provideWithDrawMattersPresenterProvider =
                DoubleCheck.provider(
                        WithDrawMattersPresenterModule_ProvideWithDrawMattersPresenterFactory.create(
                                builder.withDrawMattersPresenterModule,
                                provideOfficeAffairsApiProvider,
                                getHttpHelperProvider));

        this.withDrawMattersActivityMembersInjector =
                WithDrawMattersActivity_MembersInjector.create(provideWithDrawMattersPresenterProvider);
    }

    @Override
    public void inject(WithDrawMattersActivity new_activity) {
        // Sets the activity's presenter field through the cached presenter provider.
        withDrawMattersActivityMembersInjector.injectMembers(new_activity);
    }

    public static final class Builder {
        private WithDrawMattersPresenterModule withDrawMattersPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both inputs are required, and a missing one throws IllegalStateException naming its
         * class. Passing null to either setter fails earlier with NullPointerException from
         * checkNotNull.
         */
        public WithDrawMattersComponent build() {
            if (withDrawMattersPresenterModule == null) {
                throw new IllegalStateException(
                        WithDrawMattersPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWithDrawMattersComponent(this);
        }

        public Builder withDrawMattersPresenterModule(
                WithDrawMattersPresenterModule withDrawMattersPresenterModule) {
            this.withDrawMattersPresenterModule = Preconditions.checkNotNull(withDrawMattersPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

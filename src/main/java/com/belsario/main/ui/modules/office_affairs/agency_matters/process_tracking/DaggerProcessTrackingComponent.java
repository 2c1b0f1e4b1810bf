/*
 * Wires the process-tracking screen's dependencies: the Builder collects a
 * ProcessTrackingPresenterModule and an AppComponent, both required, and initialize chains
 * providers from them. A Retrofit taken from AppComponent feeds the OfficeAffairsApi factory, and
 * that API plus AppComponent's HttpManager feed the presenter factory. The presenter provider is
 * wrapped in DoubleCheck, so one component instance hands out a single presenter however often it
 * is asked. inject passes the activity to a members injector that fills its presenter field from
 * that provider.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.process_tracking;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerProcessTrackingComponent implements ProcessTrackingComponent {
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<ProcessTrackingPresenter> provideProcessTrackingPresenterProvider;

    private MembersInjector<ProcessTrackingActivity> processTrackingActivityMembersInjector;

    private DaggerProcessTrackingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The AppComponent reference is captured when initialize runs, but getRetrofit is called
        // on every get; a null result is rejected here so the API factory never receives a null
        // Retrofit.
        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                Retrofit provided = appComponent.getRetrofit();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Not scoped, so each get builds a new OfficeAffairsApi; in this graph it is only asked
        // for when the cached presenter below is first created.
        this.provideOfficeAffairsApiProvider =
                ProcessTrackingPresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.processTrackingPresenterModule, getRetrofitProvider);

        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                HttpManager provided = appComponent.getHttpHelper();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // DoubleCheck keeps the first presenter it builds, so the API and HttpManager providers
        // are each called once per component for this presenter.
        this.provideProcessTrackingPresenterProvider =
                DoubleCheck.provider(
                        ProcessTrackingPresenterModule_ProvideProcessTrackingPresenterFactory.create(
                                builder.processTrackingPresenterModule,
                                provideOfficeAffairsApiProvider,
                                getHttpHelperProvider));

        this.processTrackingActivityMembersInjector =
                ProcessTrackingActivity_MembersInjector.create(
                        provideProcessTrackingPresenterProvider);
    }

    @Override
    public void inject(ProcessTrackingActivity activity) {
        processTrackingActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ProcessTrackingPresenterModule processTrackingPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails fast with IllegalStateException naming the missing dependency; the setters already
         * reject null, so these checks only catch a setter that was never called.
         */
        public ProcessTrackingComponent build() {
            if (processTrackingPresenterModule == null) {
                throw new IllegalStateException(
                        ProcessTrackingPresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProcessTrackingComponent(this);
        }

        public Builder processTrackingPresenterModule(
                ProcessTrackingPresenterModule processTrackingPresenterModule) {
            this.processTrackingPresenterModule =
                    Preconditions.checkNotNull(processTrackingPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

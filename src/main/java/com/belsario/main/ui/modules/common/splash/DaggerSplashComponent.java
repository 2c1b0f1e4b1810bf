/*
 * Builds the splash screen's object graph. The login Retrofit and HttpManager come from the parent
 * AppComponent, and SplashPresenterModule turns the Retrofit into a CommonApi, then builds a
 * SplashPresenter from CommonApi plus HttpManager. When inject is called, that presenter is
 * written into SplashActivity.presenter. The Builder needs both the module and the AppComponent
 * before build, and the constructor assembles the providers once, in dependency order.
 */
package com.belsario.main.ui.modules.common.splash;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSplashComponent implements SplashComponent {
    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<Retrofit> getRetrofitForLoginProvider;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private Provider<CommonApi> provideCommonApiProvider;

    private Provider<SplashPresenter> provideSplashPresenterProvider;

    private DaggerSplashComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Adapts AppComponent.getRetrofitForLogin to a Provider. It must be assigned before the
        // CommonApi factory below is created, because create captures the provider reference as it
        // is at that moment.
        this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                // A null from the parent component fails here with a NullPointerException instead
                // of reaching the module.
                return Preconditions.checkNotNull(
                        appComponent.getRetrofitForLogin(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.provideCommonApiProvider =
                SplashPresenterModule_ProvideCommonApiFactory.create(builder.splashPresenterModule, getRetrofitForLoginProvider);

        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(
                        appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck makes the first get build the presenter, pulling CommonApi and HttpManager.
        // Every later get on this component returns that same instance.
        this.provideSplashPresenterProvider =
                DoubleCheck.provider(
                        SplashPresenterModule_ProvideSplashPresenterFactory.create(
                                builder.splashPresenterModule, provideCommonApiProvider, getHttpHelperProvider));

        // The injector gets the provider produced by DoubleCheck.provider, not the raw presenter factory.
        this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(provideSplashPresenterProvider);

    }

    /**
     * A null activity makes the members injector throw NullPointerException.
     */
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }



    public static final class Builder {
        private SplashPresenterModule splashPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Either missing dependency fails with IllegalStateException naming its class. The setters
         * already reject null, so these checks only catch a setter that was never called.
         */
        public SplashComponent build() {
            if (splashPresenterModule == null) {
                throw new IllegalStateException(SplashPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSplashComponent(this);
        }

        public Builder splashPresenterModule(SplashPresenterModule splashPresenterModule) {
            this.splashPresenterModule = Preconditions.checkNotNull(splashPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}

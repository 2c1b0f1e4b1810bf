package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.c;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds ConfessionActivity's presenter from a ConfessionPresenterModule plus the app-wide
 * AppComponent. Instances come only from builder(), whose build() refuses to run with either part
 * missing.
 */
public final class DaggerConfessionComponent implements ConfessionComponent {
    private Provider<ConfessionPresenter> provideConfessionPresenterProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<i> getRetrofitProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private MembersInjector<ConfessionActivity> confessionActivityMembersInjector;

    private DaggerConfessionComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each provider is handed to a later factory, so it must be assigned
     * before that factory's create call. Otherwise the factory would receive a null field.
     */
    private void initialize(final Builder builder) {

        this.getRetrofitProvider =
                new Factory<i>() {
                    // Copies builder.appComponent when the factory is created, so later changes to
                    // the builder do not reach this component. Each get() asks the AppComponent
                    // again.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public i get() {
                        return g.t(
                                        appComponent.getRetrofit(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideOfficeAffairsApiProvider =
                ConfessionPresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.confessionPresenterModule, getRetrofitProvider);

        this.getHttpHelperProvider =
                new Factory<HttpManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public HttpManager get() {
                        return g.t(
                                        appComponent.getHttpHelper(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The activity's injector reads only this wrapped provider, never the raw presenter
        // factory.
        this.provideConfessionPresenterProvider =
                c.c(
                        ConfessionPresenterModule_ProvideConfessionPresenterFactory.create(
                                builder.confessionPresenterModule,
                                provideOfficeAffairsApiProvider,
                                getHttpHelperProvider));

        this.confessionActivityMembersInjector =
                ConfessionActivity_MembersInjector.create(provideConfessionPresenterProvider);
    }

    @Override
    public void inject(ConfessionActivity activity) {
        confessionActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ConfessionPresenterModule confessionPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both parts are required. A missing one fails here with IllegalStateException, not later
         * inside a provider.
         */
        public ConfessionComponent build() {
            if (confessionPresenterModule == null) {
                throw new IllegalStateException(
                        ConfessionPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerConfessionComponent(this);
        }

        /**
         * Returns the same builder so calls can chain. Calling it again replaces the earlier
         * module.
         */
        public Builder confessionPresenterModule(
                ConfessionPresenterModule confessionPresenterModule) {
            this.confessionPresenterModule = g.checkNotNull(confessionPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = g.checkNotNull(appComponent);
            return this;
        }
    }
}

/*
 * Assembles the object graph for the confession list screen. It pulls Retrofit and HttpManager
 * from the app-wide AppComponent, turns Retrofit into an OfficeAffairsApi through
 * ConfessionPresenterModule, and combines the API and HttpManager into a ConfessionPresenter that
 * inject() sets on a ConfessionActivity. Callers get an instance only through builder(), which
 * must receive both the module and the AppComponent before build(). All providers are wired once
 * in the constructor, so inject() only hands the existing wiring to the activity.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.confession_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerConfessionComponent implements ConfessionComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on
     * this component returns that same instance.
     */
    private Provider<ConfessionPresenter> provideConfessionPresenterProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private MembersInjector<ConfessionActivity> confessionActivityMembersInjector;

    private DaggerConfessionComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order because each create call stores the provider
     * references it is passed. Moving a line above the provider it uses would hand it a still-null
     * field.
     */
    private void initialize(final Builder builder) {

        this.getRetrofitProvider =
                new Factory<Retrofit>() {
                    // Copies the AppComponent reference when the factory is built, so this factory
                    // keeps using it even if the builder is reused afterwards.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        // Fails fast with a NullPointerException if AppComponent yields a null
                        // Retrofit, instead of letting the null reach the API factory.
                        return Preconditions.checkNotNull(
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
                        return Preconditions.checkNotNull(
                                        appComponent.getHttpHelper(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideConfessionPresenterProvider =
                DoubleCheck.provider(
                        ConfessionPresenterModule_ProvideConfessionPresenterFactory.create(
                                builder.confessionPresenterModule,
                                provideOfficeAffairsApiProvider,
                                getHttpHelperProvider));

        // The injector gets the memoized provider, so several activities injected through one
        // component share a single presenter.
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
         * Both dependencies are mandatory, and a missing one throws IllegalStateException naming
         * the unset class. For example, calling only appComponent(...) fails on the module check
         * first.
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

        public Builder confessionPresenterModule(
                ConfessionPresenterModule confessionPresenterModule) {
            // Rejects null right away with a NullPointerException, so build() sees null only when
            // the setter was never called.
            this.confessionPresenterModule = Preconditions.checkNotNull(confessionPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

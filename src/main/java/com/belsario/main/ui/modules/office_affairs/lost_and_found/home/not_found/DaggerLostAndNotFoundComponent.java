/*
 * Builds the object graph that gives LostedAndNotFoundActivity its NotFoundPresenter. The Builder
 * must receive a NotFoundPresenterModule and an AppComponent before build(). initialize then
 * chains providers: the AppComponent's Retrofit feeds the module's OfficeAffairsApi factory, and
 * that API plus the AppComponent's HttpManager feed the presenter factory. The presenter provider
 * is memoized through DoubleCheck, so one component hands out a single presenter, and inject
 * assigns it to the activity's field through the members injector.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.not_found;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLostAndNotFoundComponent implements LostAndNotFoundComponent {
    private Provider<Retrofit> getRetrofitForLoginProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<NotFoundPresenter> provideNotFoundPresenterProvider;

    private MembersInjector<LostedAndNotFoundActivity> lostedAndNotFoundActivityMembersInjector;

    private DaggerLostAndNotFoundComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are only wired here, and nothing is built until a get() runs during inject. Each
     * step uses fields made in earlier steps, so the assignments must stay in this order. The API
     * factory needs the Retrofit provider, the presenter factory needs both the API and
     * HttpManager providers, and the members injector needs the presenter provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.getRetrofitForLoginProvider =
                new Factory<Retrofit>() {
                    // Captures the AppComponent once. Each get() then asks it for the Retrofit
                    // again and fails with a NullPointerException if it returns null.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                appComponent.getRetrofitForLogin(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideOfficeAffairsApiProvider =
                NotFoundPresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.notFoundPresenterModule, getRetrofitForLoginProvider);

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

        // The presenter factory is wrapped in DoubleCheck.provider before it goes to the injector.
        this.provideNotFoundPresenterProvider =
                DoubleCheck.provider(
                        NotFoundPresenterModule_ProvideNotFoundPresenterFactory.create(
                                builder.notFoundPresenterModule,
                                provideOfficeAffairsApiProvider,
                                getHttpHelperProvider));

        this.lostedAndNotFoundActivityMembersInjector =
                LostedAndNotFoundActivity_MembersInjector.create(provideNotFoundPresenterProvider);
    }

    @Override
    public void inject(LostedAndNotFoundActivity lostedAndNotFoundActivity) {
        lostedAndNotFoundActivityMembersInjector.injectMembers(lostedAndNotFoundActivity);
    }

    public static final class Builder {
        private NotFoundPresenterModule notFoundPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails fast with an IllegalStateException naming the missing dependency, so build() never
         * creates a component with a null module or AppComponent.
         */
        public LostAndNotFoundComponent build() {
            if (notFoundPresenterModule == null) {
                throw new IllegalStateException(
                        NotFoundPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLostAndNotFoundComponent(this);
        }

        public Builder notFoundPresenterModule(NotFoundPresenterModule notFoundPresenterModule) {
            // A null argument throws here, at the setter, rather than later in build().
            this.notFoundPresenterModule = Preconditions.checkNotNull(notFoundPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

/*
 * Wires the submit-matters object graph. The builder collects an AppComponent and a
 * SubmitMattersPresenterModule. initialize chains providers from Retrofit and HttpManager through
 * the API to the presenter, and inject hands that presenter to a SubmitMattersActivity. Retrofit
 * and HttpManager are read from the AppComponent each time their providers are asked, and only the
 * presenter provider caches its first result. Calls must go builder(), both setters, build(), then
 * inject.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.submit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSubmitMattersComponent implements SubmitMattersComponent {
    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<SubmitMattersPresenter> provideSubmitMattersPresenterProvider;

    private MembersInjector<SubmitMattersActivity> submitMattersActivityMembersInjector;

    private DaggerSubmitMattersComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider fields already assigned. So the Retrofit provider
     * must exist before the API factory, the API and HttpManager providers before the presenter
     * factory, and the presenter provider before the injector; reordering would pass null
     * providers down the chain.
     */
    private void initialize(final Builder builder) {
        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            public Retrofit get() {
                // A null Retrofit from the AppComponent fails here with NullPointerException
                // instead of reaching the API factory.
                return Preconditions.checkNotNull(this.appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.provideOfficeAffairsApiProvider = SubmitMattersPresenterModule_ProvideOfficeAffairsApiFactory.create(
                builder.submitMattersPresenterModule, this.getRetrofitProvider);
        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            public HttpManager get() {
                return Preconditions.checkNotNull(this.appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck makes the first get build the presenter and later gets in this component
        // return that same instance, matching the @PerActivity scope; without it each inject would
        // call the module again.
        this.provideSubmitMattersPresenterProvider = DoubleCheck.provider(SubmitMattersPresenterModule_ProvideSubmitMattersPresenterFactory.create(
                builder.submitMattersPresenterModule, this.provideOfficeAffairsApiProvider, this.getHttpHelperProvider));
        this.submitMattersActivityMembersInjector = SubmitMattersActivity_MembersInjector.create(this.provideSubmitMattersPresenterProvider);
    }

    public void inject(SubmitMattersActivity submitMattersActivity) {
        this.submitMattersActivityMembersInjector.injectMembers(submitMattersActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private SubmitMattersPresenterModule submitMattersPresenterModule;

        private Builder() {}

        /**
         * The module is checked first, then the AppComponent; either missing fails with
         * IllegalStateException naming its class, so a half-configured component is never built.
         */
        public SubmitMattersComponent build() {
            if (this.submitMattersPresenterModule == null)
                throw new IllegalStateException(SubmitMattersPresenterModule.class.getCanonicalName() + " must be set");
            if (this.appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            return new DaggerSubmitMattersComponent(this);
        }

        public Builder appComponent(AppComponent builder) {
            this.appComponent = Preconditions.checkNotNull(builder);
            return this;
        }

        public Builder submitMattersPresenterModule(SubmitMattersPresenterModule builder) {
            this.submitMattersPresenterModule = Preconditions.checkNotNull(builder);
            return this;
        }
    }
}

/*
 * Builds the object graph for the phone password-reset screen. Builder collects an AppComponent
 * and a FindPasswordByPhonePresenterModule, and build() checks that both are present. initialize
 * then chains providers so that Retrofit and HttpManager from AppComponent feed the API factory
 * and the presenter factory. The resulting members injector is what inject uses to set the
 * activity's presenter field. Each component instance holds its own cached presenter, so every
 * build() yields a separate presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFindPasswordByPhoneComponent implements FindPasswordByPhoneComponent {
    private Provider<Retrofit> getRetrofitForLoginProvider;

    private Provider<PersonalAffairsApi> affairsApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<FindPasswordByPhonePresenter> provideFindPasswordByPhonePresenterProvider;

    private MembersInjector<FindPasswordByPhoneActivity> findPasswordByPhoneActivityMembersInjector;

    private DaggerFindPasswordByPhoneComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is built from the ones assigned before it. The Retrofit
     * and HttpManager providers must exist before the factories that take them, and the presenter
     * provider must exist before the members injector.
     */
    private void initialize(final Builder builder) {

        // Reads through AppComponent on every get rather than caching, and a null Retrofit raises
        // NullPointerException with the given message before it can reach the API factory.
        this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.affairsApiProvider =
                FindPasswordByPhonePresenterModule_AffairsApiFactory.create(
                        builder.findPasswordByPhonePresenterModule, getRetrofitForLoginProvider);

        // Like the Retrofit provider, fetches HttpManager from AppComponent on each get and
        // rejects null.
        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The module marks the presenter @PerActivity, and this factory goes through DoubleCheck.provider, unlike
        // the API factory, which is used as is.
        this.provideFindPasswordByPhonePresenterProvider =
                DoubleCheck.provider(
                        FindPasswordByPhonePresenterModule_ProvideFindPasswordByPhonePresenterFactory
                                .create(
                                        builder.findPasswordByPhonePresenterModule,
                                        affairsApiProvider,
                                        getHttpHelperProvider));

        this.findPasswordByPhoneActivityMembersInjector =
                FindPasswordByPhoneActivity_MembersInjector.create(
                        provideFindPasswordByPhonePresenterProvider);
    }

    @Override
    public void inject(FindPasswordByPhoneActivity findPasswordByPhoneActivity) {
        // Each call asks the cached presenter provider, so repeated injects through one component
        // set the same presenter.
        findPasswordByPhoneActivityMembersInjector.injectMembers(findPasswordByPhoneActivity);
    }

    public static final class Builder {
        private FindPasswordByPhonePresenterModule findPasswordByPhonePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are required, so a missing module or AppComponent fails here with
         * IllegalStateException rather than later inside a provider.
         */
        public FindPasswordByPhoneComponent build() {
            if (findPasswordByPhonePresenterModule == null) {
                throw new IllegalStateException(
                        FindPasswordByPhonePresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFindPasswordByPhoneComponent(this);
        }

        public Builder findPasswordByPhonePresenterModule(
                FindPasswordByPhonePresenterModule findPasswordByPhonePresenterModule) {
            // Null is rejected at once with NullPointerException, so build() only sees null when
            // this setter was never called.
            this.findPasswordByPhonePresenterModule = Preconditions.checkNotNull(findPasswordByPhonePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

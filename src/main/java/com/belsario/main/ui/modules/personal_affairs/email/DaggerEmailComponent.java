/*
 * Builds the object graph for the email screen. The builder requires an EmailPresenterModule and
 * an AppComponent. initialize then creates the providers in dependency order, because each factory
 * takes the providers made before it. Retrofit and HttpManager are read from the AppComponent, the
 * module turns Retrofit into a PersonalAffairsApi, and the module builds the EmailPresenter from
 * the API and HttpManager. inject passes that presenter into an EmailActivity through the members
 * injector.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEmailComponent implements EmailComponent {
    /**
     * Each get asks the AppComponent again. A null from the component fails with a
     * NullPointerException carrying the message below.
     */
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<EmailPresenter> provideEmailPresenterProvider;

    private MembersInjector<EmailActivity> emailActivityMembersInjector;

    private DaggerEmailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The anonymous factory copies builder.appComponent into its own field, so it keeps
        // working without the builder once construction ends.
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

        // This provider is not wrapped in DoubleCheck, so every get goes through the module's
        // factory again.
        this.providePersonalAffairsApiProvider =
                EmailPresenterModule_ProvidePersonalAffairsApiFactory.create(
                        builder.emailPresenterModule, getRetrofitProvider);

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

        // DoubleCheck memoizes the result: the first get builds the presenter, and every later get
        // from this component returns that same instance.
        this.provideEmailPresenterProvider =
                DoubleCheck.provider(
                        EmailPresenterModule_ProvideEmailPresenterFactory.create(
                                builder.emailPresenterModule,
                                providePersonalAffairsApiProvider,
                                getHttpHelperProvider));

        // The members injector only holds the presenter provider. Nothing is built until inject
        // runs.
        this.emailActivityMembersInjector =
                EmailActivity_MembersInjector.create(provideEmailPresenterProvider);
    }

    @Override
    public void inject(EmailActivity activity) {
        // Each call assigns the activity's presenter field. Because of the DoubleCheck above,
        // repeated calls on one component hand over the same presenter.
        emailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private EmailPresenterModule emailPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails with IllegalStateException naming whichever dependency is missing. The setters
         * reject null, so a value that is set is never null here.
         */
        public EmailComponent build() {
            if (emailPresenterModule == null) {
                throw new IllegalStateException(EmailPresenterModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerEmailComponent(this);
        }

        /**
         * checkNotNull throws at once on null, rather than deferring the failure to build.
         */
        public Builder emailPresenterModule(EmailPresenterModule emailPresenterModule) {
            this.emailPresenterModule = Preconditions.checkNotNull(emailPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

/*
 * Wires the object graph that fills in a JoinQuestionnaireActivity's presenter. The Builder
 * collects a JoinQuestionnairePresenterModule and an AppComponent. initialize then chains
 * providers: Retrofit from the AppComponent feeds the module's OfficeAffairsApi factory, and that
 * API plus the AppComponent's HttpManager feed the presenter factory. The presenter provider is
 * memoized, and inject hands it to the activity's members injector. Both builder setters must be
 * called before build(), or build() throws.
 */
package com.belsario.main.ui.modules.office_affairs.questionnaire.join_questionnaire;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerJoinQuestionnaireComponent implements JoinQuestionnaireComponent {
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<JoinQuestionnairePresenter> provideJoinQuestionnairePresenterProvider;

    private MembersInjector<JoinQuestionnaireActivity> joinQuestionnaireActivityMembersInjector;

    private DaggerJoinQuestionnaireComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Each get() asks the parent AppComponent for Retrofit again, and a null answer fails here
        // with NullPointerException rather than reaching the API factory.
        this.getRetrofitProvider =
                new Factory<Retrofit>() {
                    // The AppComponent reference is copied out of the builder once, at initialize
                    // time, so later changes to the builder do not reach this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Unscoped, so each get() calls the module's provideOfficeAffairsApi again with a fresh
        // Retrofit lookup; this must be assigned before the presenter factory below captures it,
        // or that factory would hold null.
        this.provideOfficeAffairsApiProvider =
                JoinQuestionnairePresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.joinQuestionnairePresenterModule, getRetrofitProvider);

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

        // DoubleCheck keeps the first presenter it builds, so every inject on this component
        // instance receives the same presenter; the API and HttpManager providers are therefore
        // consulted only on that first call.
        this.provideJoinQuestionnairePresenterProvider =
                DoubleCheck.provider(
                        JoinQuestionnairePresenterModule_ProvideJoinQuestionnairePresenterFactory.create(
                                builder.joinQuestionnairePresenterModule,
                                provideOfficeAffairsApiProvider,
                                getHttpHelperProvider));

        // Runs last because create captures the presenter provider's current value; placed
        // earlier, it would capture null and fail on the first injection.
        this.joinQuestionnaireActivityMembersInjector =
                JoinQuestionnaireActivity_MembersInjector.create(
                        provideJoinQuestionnairePresenterProvider);
    }

    /**
     * Sets activity.presenter, and a null activity throws NullPointerException; calling this twice
     * on one component yields the same memoized presenter both times.
     */
    @Override
    public void inject(JoinQuestionnaireActivity activity) {
        joinQuestionnaireActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private JoinQuestionnairePresenterModule joinQuestionnairePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The null checks here only catch setters that were never called, since each setter
         * already rejects null; the message names the missing type's canonical class name.
         */
        public JoinQuestionnaireComponent build() {
            if (joinQuestionnairePresenterModule == null) {
                throw new IllegalStateException(
                        JoinQuestionnairePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerJoinQuestionnaireComponent(this);
        }

        public Builder joinQuestionnairePresenterModule(JoinQuestionnairePresenterModule joinQuestionnairePresenterModule) {
            // Rejects null immediately with NullPointerException, so a bad argument fails at the
            // call site rather than at build().
            this.joinQuestionnairePresenterModule = Preconditions.checkNotNull(joinQuestionnairePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

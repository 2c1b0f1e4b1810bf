/*
 * Builds the object graph that gives an InterestCircleFragment its presenter. The Builder collects
 * an InterestCircleModule and an AppComponent, build() checks that both are present, and the
 * constructor runs initialize. initialize chains the providers: Retrofit from AppComponent feeds
 * the PersonalAffairsApi factory, that factory plus AppComponent's HttpManager feed the presenter
 * factory, and the presenter factory, wrapped in DoubleCheck, feeds the fragment's members
 * injector. inject then pulls a presenter through this chain into the fragment.
 */
package com.belsario.main.ui.modules.common.home.school_circle.interest_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.interest_circle.InterestCircleFragment;
import com.belsario.main.ui.modules.interest_circle.InterestCircleModule;
import com.belsario.main.ui.modules.interest_circle.InterestCirclePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component that gives InterestCircleFragment its presenter, built from AppComponent bindings and
 * InterestCircleModule.
 */
public final class DaggerInterestCircleComponent implements InterestCircleComponent {
    /**
     * Each of these fields is assigned once, in initialize during construction, and is only read
     * afterwards.
     */
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<InterestCirclePresenter> provideInterestCirclePresenterProvider;
    private MembersInjector<InterestCircleFragment> interestCircleFragmentMembersInjector;

    private DaggerInterestCircleComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here, because each provider is built from ones assigned above it. Moving a
     * line up would pass a null provider into a factory, which stores it and fails only when get
     * is first called.
     */
    private void initialize(final Builder builder) {
        this.getRetrofitProvider = new dagger.internal.Factory<Retrofit>() {
            // Copied when initialize runs, so later calls on the Builder do not change this
            // provider.
            private final AppComponent appComponent = builder.appComponent;


            @Override
            public Retrofit get() {
                // AppComponent is asked again on every get; a null result becomes a
                // NullPointerException carrying this message.
                return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.providePersonalAffairsApiProvider = InterestCirclePresenterModule_ProvidePersonalAffairsApiFactory.create(builder.interestCirclePresenterModule, getRetrofitProvider);
        this.getHttpHelperProvider = new dagger.internal.Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;


            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Only this provider is wrapped in DoubleCheck.provider; the others are handed on as they are.
        this.provideInterestCirclePresenterProvider = DoubleCheck.provider(InterestCirclePresenterModule_ProvideInterestCirclePresenterFactory.create(builder.interestCirclePresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));
        // DoubleCheck caches the first presenter, so every fragment injected through one component
        // gets that same instance, and the API factory behind it is reached only when that first
        // presenter is built.
        this.interestCircleFragmentMembersInjector = InterestCircleFragment_MembersInjector.create(provideInterestCirclePresenterProvider);
    }

    @Override
    public void inject(InterestCircleFragment interestCircleFragment) {
        // A null fragment fails inside the injector with a NullPointerException before any
        // presenter is made.
        interestCircleFragmentMembersInjector.injectMembers(interestCircleFragment);
    }


    public static final class Builder {
        private InterestCircleModule interestCirclePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters can be called in any order, but both are required.
         */
        public InterestCircleComponent build() {
            if (interestCirclePresenterModule == null) {
                throw new IllegalStateException(InterestCircleModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInterestCircleComponent(this);
        }

        public Builder interestCirclePresenterModule(InterestCircleModule interestCirclePresenterModule) {
            // A null argument is rejected here with a NullPointerException, so the check in build
            // only catches a setter that was never called.
            this.interestCirclePresenterModule = Preconditions.checkNotNull(interestCirclePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

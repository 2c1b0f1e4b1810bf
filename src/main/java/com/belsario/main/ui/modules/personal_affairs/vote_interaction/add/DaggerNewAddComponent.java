/*
 * Builds the object graph for the new-vote screen and injects a presenter into NewAddActivity. The
 * builder must receive both an AppComponent and a NewAddModule before build(). initialize() chains
 * the providers in dependency order: a Retrofit instance taken from AppComponent feeds the
 * PersonalAffairsApi factory. That factory and an HttpManager taken from AppComponent then feed
 * one cached presenter, which the members injector assigns on inject().
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.add;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * All providers are created once in the constructor, so each component instance holds its own
 * single presenter.
 */
public final class DaggerNewAddComponent implements NewAddComponent {
    private MembersInjector<NewAddActivity> newAddActivityMembersInjector;
    private Provider<PersonalAffairsApi> providePersonalApiProvider;
    /**
     * Adapts AppComponent.getRetrofitForLogin() to a Provider so the module factory can depend on
     * it.
     */
    private Provider<Retrofit> getRetrofitForLoginProvider;

    private DaggerNewAddComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters because each factory captures the providers assigned before it; creating
     * the presenter provider before the API provider would pass it null.
     */
    private void initialize(final Builder builder) {
        this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
            // The AppComponent is copied into the anonymous factory, so later builder changes do
            // not affect this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                // A null from AppComponent fails here with a NullPointerException, not later
                // inside the module.
                return Preconditions.checkNotNull(this.appComponent.getRetrofitForLogin(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Unscoped, so every get() asks the Retrofit provider again and calls retrofit.create
        // anew; this happens once per component only because the presenter above it is cached.
        this.providePersonalApiProvider = NewAddModule_ProvidePersonalApiFactory.create(builder.newAddModule, this.getRetrofitForLoginProvider);
        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(this.appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Only the presenter factory is wrapped with DoubleCheck.provider here; it is the binding that NewAddModule
        // marks @PerActivity.
        this.provideNewAddPresenterProvider = DoubleCheck.provider(
                NewAddModule_ProvideNewAddPresenterFactory.create(builder.newAddModule, this.providePersonalApiProvider, getHttpHelperProvider));
        // The injector shares the cached presenter provider, so repeated inject() calls on this
        // component hand out the same presenter instance.
        this.newAddActivityMembersInjector = NewAddActivity_MembersInjector.create(this.provideNewAddPresenterProvider);
    }

    @Override
    public void inject(NewAddActivity newAddActivity) {
        this.newAddActivityMembersInjector.injectMembers(newAddActivity);
    }

    /**
     * Declared after use; Java allows this since initialize() runs after field declarations exist.
     */
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<NewAddPresenter> provideNewAddPresenterProvider;

    public static final class Builder {
        private NewAddModule newAddModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Each missing dependency fails fast with IllegalStateException that names the unset type,
         * instead of failing on first get().
         */
        public NewAddComponent build() {
            if (this.newAddModule == null) {
                throw new IllegalStateException(NewAddModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewAddComponent(this);
        }

        /**
         * Passing null throws immediately from checkNotNull rather than reaching build().
         */
        public Builder newAddModule(NewAddModule newAddModule) {
            this.newAddModule = Preconditions.checkNotNull(newAddModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

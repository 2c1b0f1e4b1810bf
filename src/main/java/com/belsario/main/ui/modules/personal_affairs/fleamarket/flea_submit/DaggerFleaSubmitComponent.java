/*
 * Builds the object graph for the flea-market submit screen and injects its presenter into
 * FleaSubmitActivity. The Builder takes a FleaSubmitPresenterModule and an AppComponent, and
 * build() refuses to proceed without both. initialize() then chains providers: AppComponent
 * getters feed Retrofit and HttpManager into the module's factories, which produce two
 * PersonalAffairsApi instances and finally the presenter. inject() hands the presenter provider's
 * result to the activity's field.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFleaSubmitComponent implements FleaSubmitComponent {
    /**
     * Each provider is assigned once in initialize(), and later ones wrap earlier ones, so their
     * assignment order is fixed.
     */
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;
    private Provider<Retrofit> getRetrofitForLoginProvider;
    private Provider<PersonalAffairsApi> provideNoEncodePersonalAffarisApiProvider;
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<FleaSubmitPresenter> provideFleaSubmitPresenterProvider;
    private MembersInjector<FleaSubmitActivity> fleaSubmitActivityMembersInjector;

    private DaggerFleaSubmitComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Adapts AppComponent.getRetrofit() to a Provider; the AppComponent reference is copied
        // when the factory is built, and getRetrofit() is called again on each get().
        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck caches the first API instance, so every later request from this component
        // reuses one PersonalAffairsApi built from the default Retrofit.
        this.providePersonalAffairsApiProvider = DoubleCheck.provider(FleaSubmitPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.fleaSubmitPresenterModule, getRetrofitProvider));

        // Supplies the @ForNoEncodeRetrofit binding, which this component fills from
        // AppComponent.getRetrofitForLogin().
        this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(appComponent.getRetrofitForLogin(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Not wrapped in DoubleCheck, so every get() calls retrofit.create again and returns a new
        // API proxy.
        this.provideNoEncodePersonalAffarisApiProvider = FleaSubmitPresenterModule_ProvideNoEncodePersonalAffarisApiFactory.create(builder.fleaSubmitPresenterModule, getRetrofitForLoginProvider);

        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The presenter provider needs the three providers above, so it must be created after
        // them; DoubleCheck keeps one presenter per component instance, matching the @PerActivity
        // scope.
        this.provideFleaSubmitPresenterProvider = DoubleCheck.provider(FleaSubmitPresenterModule_ProvideFleaSubmitPresenterFactory.create(builder.fleaSubmitPresenterModule, providePersonalAffairsApiProvider, provideNoEncodePersonalAffarisApiProvider, getHttpHelperProvider));

        this.fleaSubmitActivityMembersInjector = FleaSubmitActivity_MembersInjector.create(provideFleaSubmitPresenterProvider);
    }

    @Override
    public void inject(FleaSubmitActivity Activity) {
        // Calls presenterProvider.get() through the injector, which creates the presenter on first
        // use and thereby calls setPresenter on the module's view.
        fleaSubmitActivityMembersInjector.injectMembers(Activity);
    }

    public static final class Builder {
        private FleaSubmitPresenterModule fleaSubmitPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public FleaSubmitComponent build() {
            // Both modules are required; a missing one fails here with IllegalStateException
            // instead of a NullPointerException later in initialize().
            if (fleaSubmitPresenterModule == null) {
                throw new IllegalStateException(FleaSubmitPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFleaSubmitComponent(this);
        }

        /**
         * Rejects null immediately through Preconditions.checkNotNull.
         */
        public Builder fleaSubmitPresenterModule(FleaSubmitPresenterModule jobFairPresenterModule) {
            this.fleaSubmitPresenterModule = Preconditions.checkNotNull(jobFairPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

/*
 * Builds the object graph that gives a FleaMarketFragment its presenter. The Builder collects an
 * AppComponent and a FleaMarketPresenterModule, build() checks that both are present, and the
 * constructor runs initialize(), which chains providers. The AppComponent's two Retrofit instances
 * feed two PersonalAffairsApi providers from the module, and those two plus the AppComponent's
 * HttpManager feed the presenter provider. inject() then passes the fragment to a members injector
 * that reads that presenter provider.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_home;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFleaMarketComponent implements FleaMarketComponent {
    private MembersInjector<FleaMarketFragment> fleaMarketFragmentMembersInjector;
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<Retrofit> getRetrofitForLoginProvider;
    private Provider<Retrofit> getRetrofitProvider;
    /**
     * Wrapped in DoubleCheck, so every inject() call on one component instance receives the same
     * presenter, while a new component builds a new one.
     */
    private Provider<FleaMarketPresenter> provideFleaMarketPresenterProvider;
    private Provider<PersonalAffairsApi> provideNoEncodePersonalAffarisApiProvider;
    private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

    private DaggerFleaMarketComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, since each factory is passed providers assigned
     * earlier in this method; moving a line above the provider it reads would pass a still-null
     * field.
     */
    private void initialize(final Builder builder) {
        this.getRetrofitProvider = new Factory<Retrofit>() {
            // The AppComponent is captured once, but getRetrofit() is only called when get() runs,
            // and a null return fails in checkNotNull with the message below.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(this.appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.providePersonalAffairsApiProvider = FleaMarketPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.fleaMarketPresenterModule, this.getRetrofitProvider);
        this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(this.appComponent.getRetrofitForLogin(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same module, but built on the AppComponent's login Retrofit rather than the default one,
        // which gives a second, separate PersonalAffairsApi binding.
        this.provideNoEncodePersonalAffarisApiProvider = FleaMarketPresenterModule_ProvideNoEncodePersonalAffarisApiFactory.create(builder.fleaMarketPresenterModule, this.getRetrofitForLoginProvider);
        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(this.appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.provideFleaMarketPresenterProvider = DoubleCheck.provider(FleaMarketPresenterModule_ProvideFleaMarketPresenterFactory.create(builder.fleaMarketPresenterModule, this.providePersonalAffairsApiProvider, this.provideNoEncodePersonalAffarisApiProvider, this.getHttpHelperProvider));
        this.fleaMarketFragmentMembersInjector = FleaMarketFragment_MembersInjector.create(this.provideFleaMarketPresenterProvider);
    }

    @Override
    public void inject(FleaMarketFragment fleaMarketFragment) {
        this.fleaMarketFragmentMembersInjector.injectMembers(fleaMarketFragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FleaMarketPresenterModule fleaMarketPresenterModule;

        private Builder() {
        }

        public FleaMarketComponent build() {
            // The module is checked before the AppComponent, so when both are missing the message
            // names the module.
            if (this.fleaMarketPresenterModule == null) {
                throw new IllegalStateException(FleaMarketPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFleaMarketComponent(this);
        }

        public Builder fleaMarketPresenterModule(FleaMarketPresenterModule fleaMarketPresenterModule) {
            // Both setters reject null at once, so build() only has to catch a value that was
            // never set.
            this.fleaMarketPresenterModule = Preconditions.checkNotNull(fleaMarketPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

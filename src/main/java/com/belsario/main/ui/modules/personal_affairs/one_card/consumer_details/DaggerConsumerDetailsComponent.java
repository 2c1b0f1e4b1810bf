/*
 * Wires the consumer-details graph. Retrofit and HttpManager come from the AppComponent, and
 * Retrofit feeds the API factory. The API and HttpManager then feed the presenter factory, whose
 * DoubleCheck-wrapped provider backs the activity's members injector. The Builder must receive
 * both the module and the AppComponent before build(). initialize() then creates all providers
 * once, in dependency order, and inject() passes the activity to the injector.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card.consumer_details;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerConsumerDetailsComponent implements ConsumerDetailsComponent {
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<ConsumerDetailsPresenter> provideConsumerDetailsPresenterProvider;
    private MembersInjector<ConsumerDetailsActivity> consumerDetailsActivityMembersInjector;

    private DaggerConsumerDetailsComponent(DaggerConsumerDetailsComponent.Builder builder) {
        this.initialize(builder);
    }

    public static DaggerConsumerDetailsComponent.Builder builder() {
        return new DaggerConsumerDetailsComponent.Builder();
    }

    private void initialize(final DaggerConsumerDetailsComponent.Builder builder) {
        // Providers are assigned in dependency order because each create call stores the provider
        // reference it is given. A field that was still null at that point would be stored as
        // null.
        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                // A null Retrofit from the AppComponent fails here, when the factory is first
                // asked for it, not when the component is built.
                return Preconditions.checkNotNull(this.appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.providePersonalAffairsApiProvider = ConsumerDetailsPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.consumerDetailsPresenterModule, this.getRetrofitProvider);
        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(this.appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Only the presenter provider passes through DoubleCheck.provider; the API and HTTP providers reach the
        // factories as they are.
        this.provideConsumerDetailsPresenterProvider = DoubleCheck.provider(ConsumerDetailsPresenterModule_ProvideConsumerDetailsPresenterFactory.create(builder.consumerDetailsPresenterModule, this.providePersonalAffairsApiProvider, this.getHttpHelperProvider));
        // Because the presenter provider is DoubleCheck-wrapped, every activity injected by this
        // component instance receives the same presenter.
        this.consumerDetailsActivityMembersInjector = ConsumerDetailsActivity_MembersInjector.create(this.provideConsumerDetailsPresenterProvider);
    }

    @Override
    public void inject(ConsumerDetailsActivity activity) {
        // A null activity makes the injector throw a NullPointerException.
        this.consumerDetailsActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ConsumerDetailsPresenterModule consumerDetailsPresenterModule;

        private Builder() {
        }

        public ConsumerDetailsComponent build() {
            // The module is checked before the AppComponent, so when both are missing the error
            // names the module.
            if(this.consumerDetailsPresenterModule == null) {
                throw new IllegalStateException(ConsumerDetailsPresenterModule.class.getCanonicalName() + " must be set");
            } else if(this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerConsumerDetailsComponent(this);
            }
        }

        public DaggerConsumerDetailsComponent.Builder consumerDetailsPresenterModule(ConsumerDetailsPresenterModule consumerDetailsPresenterModule) {
            // Passing null here throws at once, not later at build().
            this.consumerDetailsPresenterModule = Preconditions.checkNotNull(consumerDetailsPresenterModule);
            return this;
        }

        public DaggerConsumerDetailsComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

/*
 * Builds the object graph for the vote details screen. A Builder collects the module and the
 * parent AppComponent, initialize wires a chain of providers, and inject hands the finished
 * presenter to the activity. The Retrofit and HttpManager providers read from the AppComponent,
 * the two PersonalAffairsApi factories turn each Retrofit into an API, and the presenter factory
 * combines them. No dependency is created during initialize: each provider builds its value only
 * when get is called, which first happens inside inject. build must succeed before inject can be
 * called, because every provider relies on state captured from the Builder.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.votedetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVoteDetailsComponent implements VoteDetailsComponent {
    private Provider<Retrofit> getRetrofitProvider;

    private Provider<PersonalAffairsApi> providePersonalApiProvider;

    private Provider<Retrofit> getRetrofitForLoginProvider;

    private Provider<PersonalAffairsApi> provideNoEncodePersonalApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<VoteDetailsPresenter> provideVoteDetailsPresenterProvider;

    private MembersInjector<VoteDetailsActivity> voteDetailsActivityMembersInjector;

    private DaggerVoteDetailsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The anonymous factory copies the AppComponent once, here. A null Retrofit from the
        // parent fails inside get with a NullPointerException instead of reaching the module.
        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(
                        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // This provider is unscoped, so every get creates a fresh API through retrofit.create. It
        // is reached only once per presenter because the presenter provider below caches its
        // result.
        this.providePersonalApiProvider =
                VoteDetailsModule_ProvidePersonalApiFactory.create(
                        builder.voteDetailsModule, getRetrofitProvider);

        this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(
                        appComponent.getRetrofitForLogin(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.provideNoEncodePersonalApiProvider =
                VoteDetailsModule_ProvideNoEncodePersonalApiFactory.create(
                        builder.voteDetailsModule, getRetrofitForLoginProvider);

        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(
                        appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // This is the only provider passed through DoubleCheck.provider. Its module method is the one marked
        // @PerActivity.
        this.provideVoteDetailsPresenterProvider =
                DoubleCheck.provider(
                        VoteDetailsModule_ProvideVoteDetailsPresenterFactory.create(
                                builder.voteDetailsModule,
                                providePersonalApiProvider,
                                provideNoEncodePersonalApiProvider,
                                getHttpHelperProvider));

        // Receives the cached presenter provider, so repeated inject calls on this component
        // assign the same presenter instance.
        this.voteDetailsActivityMembersInjector =
                VoteDetailsActivity_MembersInjector.create(provideVoteDetailsPresenterProvider);
    }

    @Override
    public void inject(VoteDetailsActivity activity) {
        voteDetailsActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private VoteDetailsModule voteDetailsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both setters must have been called. A missing module or AppComponent fails here with
         * IllegalStateException rather than later inside a provider.
         */
        public VoteDetailsComponent build() {
            if (voteDetailsModule == null) {
                throw new IllegalStateException(
                        VoteDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVoteDetailsComponent(this);
        }

        /**
         * Null is rejected at once, so build only has to detect a setter that was never called.
         */
        public Builder voteDetailsModule(VoteDetailsModule voteDetailsModule) {
            this.voteDetailsModule = Preconditions.checkNotNull(voteDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

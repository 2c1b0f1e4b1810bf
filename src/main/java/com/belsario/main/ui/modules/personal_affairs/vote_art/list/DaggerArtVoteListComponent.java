/*
 * Assembles the vote-list object graph. The builder collects the app component and the module,
 * initialize wires providers in dependency order, and inject fills the activity's presenter field.
 * HttpManager and Retrofit come from the app component, the API from the module, and the presenter
 * from a single-instance provider.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerArtVoteListComponent implements ArtVoteListComponent {
    private MembersInjector<ArtVoteListActivity> artVoteListActivityMembersInjector;
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<ArtVoteListPresenter> provideArtVoteListPresenterProvider;
    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    /**
     * Construction runs initialize once, so all providers exist before inject can be called.
     */
    private DaggerArtVoteListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Each get reads the app component again and rejects a null HttpManager with
        // NullPointerException.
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

        // Must be created before the presenter factory, which captures this provider reference;
        // wiring them in the opposite order would pass null into it.
        this.provideOfficeAffairsApiProvider = ArtListVoteModule_ProvideOfficeAffairsApiFactory.create(builder.artListVoteModule, getRetrofitProvider);

        // DoubleCheck keeps the first presenter built, so every injection through this component
        // receives the same instance, matching the per-activity scope.
        this.provideArtVoteListPresenterProvider = DoubleCheck.provider(ArtListVoteModule_ProvideArtVoteListPresenterFactory.create(
                builder.artListVoteModule, getHttpHelperProvider, provideOfficeAffairsApiProvider));

        this.artVoteListActivityMembersInjector =
                ArtVoteListActivity_MembersInjector.create(provideArtVoteListPresenterProvider);
    }

    @Override
    public void inject(ArtVoteListActivity artVoteListActivity) {
        // Delegates to the injector built in initialize, which throws on a null activity.
        artVoteListActivityMembersInjector.injectMembers(artVoteListActivity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ArtListVoteModule artListVoteModule;

        private Builder() {
        }

        /**
         * Both the module and the app component are required; a missing one throws
         * IllegalStateException naming its class.
         */
        public ArtVoteListComponent build() {
            if (artListVoteModule == null) {
                throw new IllegalStateException(ArtListVoteModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerArtVoteListComponent(this);
        }

        public Builder artListVoteModule(ArtListVoteModule artListVoteModule) {
            // A null module is rejected here at once with NullPointerException.
            this.artListVoteModule = Preconditions.checkNotNull(artListVoteModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

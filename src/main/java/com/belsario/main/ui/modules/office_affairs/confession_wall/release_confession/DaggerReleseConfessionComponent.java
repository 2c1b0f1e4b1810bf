/*
 * Wires the release-confession screen. Retrofit and HttpManager come from the shared AppComponent,
 * and ReleaseConfessionPresenterModule turns Retrofit into an OfficeAffairsApi. The module then
 * builds a ReleaseConfessionPresenter from that API and the HttpManager, and inject() writes the
 * presenter into ReleaseConfessionActivity. Instances come only from builder(), and build()
 * requires the module and the AppComponent. The constructor sets up all providers once, so later
 * inject() calls do no further wiring.
 */
package com.belsario.main.ui.modules.office_affairs.confession_wall.release_confession;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerReleseConfessionComponent implements ReleseConfessionComponent {
    /**
     * Memoized through DoubleCheck: there is one presenter per component instance, created lazily
     * on the first request rather than during initialize().
     */
    private Provider<ReleaseConfessionPresenter> provideReleaseConfessionPresenterProvider;

    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private MembersInjector<ReleaseConfessionActivity> releaseConfessionActivityMembersInjector;

    private DaggerReleseConfessionComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The API factory captures getRetrofitProvider, and the presenter factory
     * captures both the API and HttpManager providers by value, so each must be assigned before
     * the line that reads it.
     */
    private void initialize(final Builder builder) {

        this.getRetrofitProvider =
                new Factory<Retrofit>() {
                    // Reads builder.appComponent once, when the factory is created; it is already
                    // non-null here because build() checked it.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        // A null Retrofit from AppComponent becomes an immediate
                        // NullPointerException carrying this message.
                        return Preconditions.checkNotNull(
                                        appComponent.getRetrofit(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideOfficeAffairsApiProvider =
                ReleaseConfessionPresenterModule_ProvideOfficeAffairsApiFactory.create(
                        builder.releaseConfessionPresenterModule, getRetrofitProvider);

        this.getHttpHelperProvider =
                new Factory<HttpManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public HttpManager get() {
                        // Same guard for HttpManager, so the presenter factory never receives null
                        // from this path.
                        return Preconditions.checkNotNull(
                                        appComponent.getHttpHelper(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.provideReleaseConfessionPresenterProvider =
                DoubleCheck.provider(
                        ReleaseConfessionPresenterModule_ProvideReleaseConfessionPresenterFactory
                                .create(
                                        builder.releaseConfessionPresenterModule,
                                        provideOfficeAffairsApiProvider,
                                        getHttpHelperProvider));

        // Shares the memoized provider, so each activity injected through this component gets the
        // identical presenter object.
        this.releaseConfessionActivityMembersInjector =
                ReleaseConfessionActivity_MembersInjector.create(
                        provideReleaseConfessionPresenterProvider);
    }

    @Override
    public void inject(ReleaseConfessionActivity activity) {
        releaseConfessionActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ReleaseConfessionPresenterModule releaseConfessionPresenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Checks the module first, then the AppComponent. Whichever is unset first is reported in
         * the IllegalStateException message by its canonical class name.
         */
        public ReleseConfessionComponent build() {
            if (releaseConfessionPresenterModule == null) {
                throw new IllegalStateException(
                        ReleaseConfessionPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerReleseConfessionComponent(this);
        }

        public Builder releaseConfessionPresenterModule(
                ReleaseConfessionPresenterModule releaseConfessionPresenterModule) {
            // Null arguments throw here, which keeps the field either unset or non-null.
            this.releaseConfessionPresenterModule = Preconditions.checkNotNull(releaseConfessionPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

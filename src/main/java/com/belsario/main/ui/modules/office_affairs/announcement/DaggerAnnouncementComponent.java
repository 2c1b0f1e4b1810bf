/*
 * Builds the announcement screen's dependency graph and injects it into AnnouncementActivity. A
 * Builder collects an AnnouncementMoudle and an AppComponent, both required, and build then calls
 * initialize. initialize chains the providers: HttpManager and Retrofit come from the
 * AppComponent, Retrofit feeds the OfficeAffairsApi provider, and both feed the presenter
 * provider. inject hands the activity to a members injector that fills it from that presenter
 * provider.
 */
package com.belsario.main.ui.modules.office_affairs.announcement;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAnnouncementComponent implements AnnouncementComponent {
    private Provider<HttpManager> getHttpHelperProvider;
    private Provider<Retrofit> getRetrofitProvider;
    private Provider<AnnouncementPresenter> provideAnnouncementPresenterProvider;
    private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;
    private MembersInjector<AnnouncementActivity> announcementActivityMembersInjector;

    /**
     * 在Builder里初始化相关中间变量
     */
    private DaggerAnnouncementComponent(Builder builder) {
        // The constructor is private, so its only caller is Builder.build, and only after both of
        // build's checks have passed.
        initialize(builder);
    }

    /**
     * 提供一个获得DaggerAnnouncementComponent的Builder的方法
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {


        this.getHttpHelperProvider = new Factory<HttpManager>() {
            // The AppComponent is captured when the factory is created, so each get asks that same
            // component. checkNotNull makes a null from getHttpHelper fail here with a
            // NullPointerException that carries this message, instead of reaching the presenter.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(
                        appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };


        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(
                        appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
            }
        };


        // The order of these assignments matters. Each create call receives provider fields
        // assigned above it, and moving a line up would pass null in their place.
        this.provideOfficeAffairsApiProvider = AnnouncementMoudle_ProvideOfficeAffairsApiFactory.create(builder.announcementMoudle, getRetrofitProvider);

        // DoubleCheck caches the first presenter built, so every get on this component, including
        // each inject call, returns that same instance. The API provider above is not wrapped this
        // way.
        this.provideAnnouncementPresenterProvider = DoubleCheck.provider(
                AnnouncementMoudle_ProvideAnnouncementPresenterFactory.create(
                        builder.announcementMoudle, getHttpHelperProvider, provideOfficeAffairsApiProvider));

        this.announcementActivityMembersInjector =
                AnnouncementActivity_MembersInjector
                        .create(provideAnnouncementPresenterProvider);
    }

    @Override
    public void inject(AnnouncementActivity activity) {
        announcementActivityMembersInjector.injectMembers(activity);
    }


    public static final class Builder {
        private AnnouncementMoudle announcementMoudle;
        private AppComponent appComponent;

        private Builder() {
        }

        public AnnouncementComponent build() {
            // Both parts are required. A missing one fails here with an IllegalStateException
            // naming its class, before any provider is wired.
            if (announcementMoudle == null) {
                throw new IllegalStateException(AnnouncementMoudle.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAnnouncementComponent(this);
        }

        public Builder announcementMoudle(AnnouncementMoudle announcementMoudle) {
            this.announcementMoudle = Preconditions.checkNotNull(announcementMoudle);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }
}

/*
 * Builds the dependency graph for the school timetable activity. The Builder collects an
 * AppComponent and a SchoolTimeTableMoudle. initialize then chains the providers: HttpManager and
 * Retrofit are read from the AppComponent, the API is built from Retrofit through the module, and
 * the presenter is built from both. inject hands that presenter to the activity. build must follow
 * both setter calls, or it throws.
 */
package com.belsario.main.ui.modules.personal_affairs.schooltimetable;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSchoolTimeTableCompoent implements SchoolTimeTableCompoent {
    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

    private Provider<SchoolTimeTablePresenter> provideSchoolTimeTablePresenterProvider;

    private MembersInjector<SchoolTimeTableActivity> schoolTimeTableActivityMembersInjector;

    private DaggerSchoolTimeTableCompoent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // These anonymous factories forward to the AppComponent on every get call and reject a
        // null result. They copy the AppComponent from the builder when initialize runs.
        this.getHttpHelperProvider = new Factory<HttpManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public HttpManager get() {
                return Preconditions.checkNotNull(
                        appComponent.getHttpHelper(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.getRetrofitProvider = new Factory<Retrofit>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNull(
                        appComponent.getRetrofit(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // The API is not cached here, but because the presenter above it is cached, the API is
        // built only when the presenter is first created.
        this.providePersonalAffairsApiProvider =
                SchoolTimeTableMoudle_ProvidePersonalAffairsApiFactory.create(
                        builder.schoolTimeTableMoudle, getRetrofitProvider);

        // DoubleCheck.provider memoizes the presenter. The first get call builds it, and later
        // calls on this component, including repeated inject calls, return the same instance.
        this.provideSchoolTimeTablePresenterProvider =
                DoubleCheck.provider(
                        SchoolTimeTableMoudle_ProvideSchoolTimeTablePresenterFactory.create(
                                builder.schoolTimeTableMoudle,
                                getHttpHelperProvider,
                                providePersonalAffairsApiProvider));

        // The injector holds the cached presenter provider, so every activity injected by this
        // component receives that one presenter.
        this.schoolTimeTableActivityMembersInjector =
                SchoolTimeTableActivity_MembersInjector.create(
                        provideSchoolTimeTablePresenterProvider);
    }

    @Override
    public void inject(SchoolTimeTableActivity activity) {
        schoolTimeTableActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private SchoolTimeTableMoudle schoolTimeTableMoudle;

        private Builder() {
        }

        /**
         * Both parts are required. The module is checked first, so if neither was set, the error
         * names the module.
         */
        public SchoolTimeTableCompoent build() {
            if (schoolTimeTableMoudle == null) {
                throw new IllegalStateException(
                        SchoolTimeTableMoudle.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSchoolTimeTableCompoent(this);
        }

        /**
         * Both setters reject null at once, so build only has to catch setters that were never
         * called.
         */
        public Builder schoolTimeTableMoudle(SchoolTimeTableMoudle schoolTimeTableMoudle) {
            this.schoolTimeTableMoudle = Preconditions.checkNotNull(schoolTimeTableMoudle);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

/*
 * Builds the object graph for the student info screen. The builder collects a StudentInfoModule
 * and an AppComponent. initialize chains providers from Retrofit to the PersonalAffairsApi, and
 * from that API plus HttpManager to one cached StudentInfoPresenter. inject then hands that
 * presenter to the activity's field. Both builder inputs must be set before build, and each
 * component instance keeps its own presenter.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.teacher.student_info;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerStudentInfoComponent implements StudentInfoComponent {
    private MembersInjector<StudentInfoActivity> studentInfoActivityMembersInjector;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

    private Provider<HttpManager> getHttpHelperProvider;

    private Provider<StudentInfoPresenter> provideStudentInfoPresenterProvider;

    private DaggerStudentInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each get asks the AppComponent again; a null Retrofit fails here with a
        // NullPointerException carrying the message below instead of reaching the API factory.
        this.getRetrofitProvider =
                new Factory<Retrofit>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Must follow the Retrofit provider assignment, because create receives the field's
        // current value and a reversed order would pass null. The result is unscoped, so each get
        // builds a new API through retrofit.create.
        this.providePersonalAffairsApiProvider =
                StudentInfoModule_ProvidePersonalAffairsApiFactory.create(
                        builder.studentInfoModule, getRetrofitProvider);

        // Applies the same null rule as the Retrofit provider to the HttpManager exposed by the
        // AppComponent.
        this.getHttpHelperProvider =
                new Factory<HttpManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public HttpManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This is the only binding here that is passed through DoubleCheck.provider before use.
        this.provideStudentInfoPresenterProvider =
                DoubleCheck
                        .provider(
                                StudentInfoModule_ProvideStudentInfoPresenterFactory.create(
                                        builder.studentInfoModule,
                                        providePersonalAffairsApiProvider,
                                        getHttpHelperProvider));

        // Wraps the cached presenter provider, so every injection through this component receives
        // the same presenter.
        this.studentInfoActivityMembersInjector =
                StudentInfoActivity_MembersInjector.create(provideStudentInfoPresenterProvider);
    }

    @Override
    public void inject(StudentInfoActivity studentInfoActivity) {
        studentInfoActivityMembersInjector.injectMembers(studentInfoActivity);
    }

    public static final class Builder {
        private StudentInfoModule studentInfoModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are checked because initialize reads them unconditionally; a missing one
         * fails here with the type's canonical name rather than later with a null dereference.
         */
        public StudentInfoComponent build() {
            if (studentInfoModule == null) {
                throw new IllegalStateException(StudentInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudentInfoComponent(this);
        }

        /**
         * A null argument throws immediately; returning this lets the two setters chain in either
         * order before build.
         */
        public Builder studentInfoModule(StudentInfoModule studentInfoModule) {
            this.studentInfoModule = Preconditions.checkNotNull(studentInfoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

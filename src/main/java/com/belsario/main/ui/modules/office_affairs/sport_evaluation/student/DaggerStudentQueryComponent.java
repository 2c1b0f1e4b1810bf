/*
 * Wires up the student score screen's dependencies. The builder demands a StudentQueryModule and
 * an AppComponent. initialize then chains the providers: Retrofit and HttpManager come from
 * AppComponent, Retrofit feeds the PersonalAffairsApi factory, and both feed a cached presenter
 * provider. inject hands the activity to a members injector that assigns that presenter to its
 * mPresenter field. All providers are assigned inside the constructor, so they exist before inject
 * can run.
 */
package com.belsario.main.ui.modules.office_affairs.sport_evaluation.student;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerStudentQueryComponent implements StudentQueryComponent {
  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<StudentQueryPresenter> provideStudentQueryPresenterProvider;

  private MembersInjector<StudentQueryActivity> studentQueryActivityMembersInjector;

  private DaggerStudentQueryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
private void initialize(final Builder builder) {

    // Adapts the AppComponent method to a Provider, capturing the component from the builder once.
    // A null Retrofit fails fast in checkNotNull instead of flowing into the API factory.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must be assigned after getRetrofitProvider, because create stores the provider
    // reference it is given; passing the still-null field would fail at the first get.
    this.providePersonalAffairsApiProvider =
        StudentQueryModule_ProvidePersonalAffairsApiFactory.create(
            builder.studentQueryModule, getRetrofitProvider);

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

    // DoubleCheck makes the first get build the presenter and every later get on this component
    // return that same instance. A newly built component makes a new presenter.
    this.provideStudentQueryPresenterProvider =
        DoubleCheck.provider(
            StudentQueryModule_ProvideStudentQueryPresenterFactory.create(
                builder.studentQueryModule, providePersonalAffairsApiProvider, getHttpHelperProvider));

    // Receives the cached presenter provider, so injecting through this component more than once
    // assigns the same presenter.
    this.studentQueryActivityMembersInjector =
        StudentQueryActivity_MembersInjector.create(provideStudentQueryPresenterProvider);
  }

  @Override
  public void inject(StudentQueryActivity activity) {
    studentQueryActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StudentQueryModule studentQueryModule;

    private AppComponent appComponent;

    private Builder() {}

    public StudentQueryComponent build() {
      // Both inputs are checked here because initialize reads the builder's fields; a missing one
      // is reported with the type's name instead of failing later on a null.
      if (studentQueryModule == null) {
        throw new IllegalStateException(StudentQueryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStudentQueryComponent(this);
    }

    /**
     * Setters reject null at once and return the builder for chaining; calling one twice keeps the
     * last value.
     */
    public Builder studentQueryModule(StudentQueryModule studentQueryModule) {
      this.studentQueryModule = Preconditions.checkNotNull(studentQueryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

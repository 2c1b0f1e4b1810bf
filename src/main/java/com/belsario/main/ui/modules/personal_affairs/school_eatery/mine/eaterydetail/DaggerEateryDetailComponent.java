/*
 * Assembles the objects the eatery detail screen needs and hands them to an EateryDetailActivity.
 * The Builder collects an EateryDetailModule and a parent AppComponent, and initialize wires
 * providers in dependency order. The HttpManager and Retrofit come from AppComponent, the
 * PersonalAffairsApi is built from Retrofit, and both feed the presenter factory. inject then puts
 * the presenter into the activity.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.eaterydetail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerEateryDetailComponent implements EateryDetailComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<EateryDetailPresenter> provideEateryDetailPresenterProvider;

  private MembersInjector<EateryDetailActivity> eateryDetailActivityMembersInjector;

  private DaggerEateryDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every get() asks appComponent again instead of keeping the result, and a null return throws
    // a NullPointerException with this message rather than passing null on.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This factory reads Retrofit through getRetrofitProvider, so that provider must be assigned
    // before this line.
    this.providePersonalAffairsApiProvider =
        EateryDetailModule_ProvidePersonalAffairsApiFactory.create(builder.eateryDetailModule,
            getRetrofitProvider);

    // DoubleCheck keeps the first presenter it creates, so repeated inject calls on one component
    // share a presenter, while a new component builds a new one.
    this.provideEateryDetailPresenterProvider = DoubleCheck.provider(
            EateryDetailModule_ProvideEateryDetailPresenterFactory.create(
            builder.eateryDetailModule,
            getHttpHelperProvider,
            providePersonalAffairsApiProvider));

    // Assigned last because it needs the finished presenter provider; inject relies on this field
    // being set by the constructor.
    this.eateryDetailActivityMembersInjector =
        EateryDetailActivity_MembersInjector.create(provideEateryDetailPresenterProvider);
  }

  @Override
  public void inject(EateryDetailActivity eateryDetailActivity) {
    eateryDetailActivityMembersInjector.injectMembers(eateryDetailActivity);
  }

  public static final class Builder {
    private EateryDetailModule eateryDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called first; otherwise this throws an IllegalStateException
     * naming the missing type.
     */
    public EateryDetailComponent build() {
      if (eateryDetailModule == null) {
        throw new IllegalStateException(EateryDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEateryDetailComponent(this);
    }

    /**
     * A null module is rejected here, when it is set, rather than later in build.
     */
    public Builder eateryDetailModule(EateryDetailModule eateryDetailModule) {
      this.eateryDetailModule = Preconditions.checkNotNull(eateryDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

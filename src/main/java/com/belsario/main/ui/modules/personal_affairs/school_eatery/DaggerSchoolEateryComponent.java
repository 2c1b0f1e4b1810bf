/*
 * Builds the object graph that fills a SchoolEateryActivity with its two presenters. The Builder
 * must receive both modules and the AppComponent before build succeeds. initialize then wires the
 * providers: Retrofit and HttpManager are pulled from AppComponent, each module turns Retrofit
 * into its own PersonalAffairsApi, and each API plus the HttpManager feeds one presenter factory.
 * Both presenter providers are wrapped in DoubleCheck, so one component instance creates each
 * presenter at most once, and inject hands both presenters to the members injector.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFormPresenter;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFromModule;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFromModule_ProvideOderFormPresenterFactory;
import com.belsario.main.ui.modules.personal_affairs.school_eatery.orderform.OrderFromModule_ProvidePersonalAffairsApiFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSchoolEateryComponent implements SchoolEateryComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<SchoolEateryPresenter> provideSchoolEateryPresenterProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider2;

  private Provider<OrderFormPresenter> provideOderFormPresenterProvider;

  private MembersInjector<SchoolEateryActivity> schoolEateryActivityMembersInjector;

  private DaggerSchoolEateryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields as they are at creation, so a
   * provider must be assigned before any factory built from it, or that factory would hold null.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies appComponent once, then asks it for Retrofit on every get call
    // and throws if the answer is null.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This factory is not cached, so each get builds a fresh API from Retrofit; only the
    // DoubleCheck presenter provider below consumes it, so in practice one API is made per
    // presenter.
    this.providePersonalAffairsApiProvider =
        SchoolEateryModule_ProvidePersonalAffairsApiFactory.create(
            builder.schoolEateryModule, getRetrofitProvider);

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

    // DoubleCheck keeps the first presenter it creates and returns that same instance on every
    // later get.
    this.provideSchoolEateryPresenterProvider =
        DoubleCheck.provider(
            SchoolEateryModule_ProvideSchoolEateryPresenterFactory.create(
                builder.schoolEateryModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    // A second, separate API provider comes from OrderFromModule, so the order form presenter does
    // not share the eatery presenter's API instance.
    this.providePersonalAffairsApiProvider2 =
        OrderFromModule_ProvidePersonalAffairsApiFactory.create(
            builder.orderFromModule, getRetrofitProvider);

    this.provideOderFormPresenterProvider =
        DoubleCheck.provider(
            OrderFromModule_ProvideOderFormPresenterFactory.create(
                builder.orderFromModule, providePersonalAffairsApiProvider2, getHttpHelperProvider));

    // The injector takes the two cached presenter providers, so every inject call on this
    // component supplies the same two presenters.
    this.schoolEateryActivityMembersInjector =
        SchoolEateryActivity_MembersInjector.create(
            provideSchoolEateryPresenterProvider, provideOderFormPresenterProvider);
  }

  @Override
  public void inject(SchoolEateryActivity schoolEateryActivity) {
    schoolEateryActivityMembersInjector.injectMembers(schoolEateryActivity);
  }

  public static final class Builder {
    private SchoolEateryModule schoolEateryModule;

    private OrderFromModule orderFromModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in field order, and the first missing piece throws an IllegalStateException
     * that names its class; for example, with only appComponent set, the error names
     * SchoolEateryModule.
     */
    public SchoolEateryComponent build() {
      if (schoolEateryModule == null) {
        throw new IllegalStateException(
            SchoolEateryModule.class.getCanonicalName() + " must be set");
      }
      if (orderFromModule == null) {
        throw new IllegalStateException(OrderFromModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolEateryComponent(this);
    }

    /**
     * Each setter rejects null at once, so a null can only reach build as a setter that was never
     * called.
     */
    public Builder schoolEateryModule(SchoolEateryModule schoolEateryModule) {
      this.schoolEateryModule = Preconditions.checkNotNull(schoolEateryModule);
      return this;
    }

    public Builder orderFromModule(OrderFromModule orderFromModule) {
      this.orderFromModule = Preconditions.checkNotNull(orderFromModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

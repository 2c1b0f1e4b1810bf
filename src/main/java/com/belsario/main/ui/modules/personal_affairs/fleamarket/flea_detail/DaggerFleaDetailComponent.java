/*
 * Wires the flea-market detail screen. initialize builds providers in dependency order: Retrofit
 * from the app component, then the API from it, the HttpManager from the app component, then the
 * presenter from the API and HttpManager, and finally a members injector that sets the presenter
 * on the activity. The Builder demands both the presenter module and the app component before
 * building. The API and presenter providers are wrapped in DoubleCheck, so each component instance
 * creates at most one of each and reuses it for later injections.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFleaDetailComponent implements FleaDetailComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<FleaDetailPresenter> provideFleaDetailPresenterProvider;

  private MembersInjector<FleaDetailActivity> fleaDetailActivityMembersInjector;

  private DaggerFleaDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts the app component's getRetrofit to a Provider; nothing is cached here, so every get()
    // asks the app component again and rejects a null.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must be assigned before the presenter provider below, which captures this field's current
    // value when it is created.
    this.providePersonalAffairsApiProvider =
        DoubleCheck.provider(FleaDetailPresenterModule_ProvidePersonalAffairsApiFactory
            .create(builder.fleaDetailPresenterModule, getRetrofitProvider));

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideFleaDetailPresenterProvider =
        DoubleCheck.provider(FleaDetailPresenterModule_ProvideFleaDetailPresenterFactory
            .create(
                builder.fleaDetailPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.fleaDetailActivityMembersInjector =
        FleaDetailActivity_MembersInjector.create(provideFleaDetailPresenterProvider);
  }

  @Override
  public void inject(FleaDetailActivity activity) {
    fleaDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FleaDetailPresenterModule fleaDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters reject null, so these checks only catch a setter that was never called.
     */
    public FleaDetailComponent build() {
      if (fleaDetailPresenterModule == null) {
        throw new IllegalStateException(
            FleaDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFleaDetailComponent(this);
    }

    public Builder fleaDetailPresenterModule(
        FleaDetailPresenterModule fleaDetailPresenterModule) {
      this.fleaDetailPresenterModule = Preconditions.checkNotNull(fleaDetailPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the object graph for the second-hand list screen. A Builder collects a
 * FleaSelledPresenterModule and an AppComponent, and build rejects either one being absent.
 * initialize then chains providers: Retrofit and HttpManager come from the AppComponent, the API
 * is created from Retrofit, and the presenter is built from the API, the HttpManager and the
 * module's view. The API and presenter providers are wrapped in DoubleCheck, so each component
 * instance creates them at most once, while the Retrofit and HttpManager providers ask the
 * AppComponent on every get. inject hands the activity to a members injector that assigns the
 * cached presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_selled;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFleaSelledComponent implements FleaSelledComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<FleaSelledPresenter> provideFleaSelledPresenterProvider;

  private MembersInjector<FleaSelledActivity> fleaSelledActivityMembersInjector;

  private DaggerFleaSelledComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
      private void initialize(final Builder builder) {

    // Each get asks the AppComponent again and throws a NullPointerException with this message if
    // it returns null.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first API created, so later gets on this component reuse that one
    // instance.
    this.providePersonalAffairsApiProvider =
        DoubleCheck.provider(
            FleaSelledPresenterModule_ProvidePersonalAffairsApiFactory.create(
                builder.fleaSelledPresenterModule, getRetrofitProvider));

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Cached the same way; the first get resolves the API and the HttpManager, then builds the
    // presenter once.
    this.provideFleaSelledPresenterProvider =
        DoubleCheck.provider(
            FleaSelledPresenterModule_ProvideFleaSelledPresenterFactory.create(
                builder.fleaSelledPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.fleaSelledActivityMembersInjector =
        FleaSelledActivity_MembersInjector.create(provideFleaSelledPresenterProvider);
  }

  @Override
  public void inject(FleaSelledActivity activity) {
    fleaSelledActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FleaSelledPresenterModule fleaSelledPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both must have been set; the setters already reject null, so these checks only catch a
     * setter never being called.
     */
    public FleaSelledComponent build() {
      if (fleaSelledPresenterModule == null) {
        throw new IllegalStateException(
            FleaSelledPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFleaSelledComponent(this);
    }

    public Builder fleaSelledPresenterModule(FleaSelledPresenterModule fleaSelledPresenterModule) {
      this.fleaSelledPresenterModule = Preconditions.checkNotNull(fleaSelledPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the found-items screen's object graph: Builder collects a LostedAndFoundedPresnterModule
 * and an AppComponent, build checks that both are present, and initialize chains the providers.
 * Retrofit and HttpManager come from AppComponent, the API comes from the module, and the
 * presenter is built from both. inject then passes the activity to a members injector, which fills
 * its presenter field from the caching presenter provider.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.home.founded;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLostedAndFoundedComponent implements LostedAndFoundedComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<LostedAndFoundedPresenter> provieLostedAndFoundedPresenterProvider;

  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private MembersInjector<LostedAndFoundedActivity> lostedAndFoundedActivityMembersInjector;

  private DaggerLostedAndFoundedComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks AppComponent again and caches nothing here; a null result fails with a
    // NullPointerException carrying the message below.
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The providers are captured by value when create runs, so this must follow the assignment of
    // getRetrofitForLoginProvider; swapping the order would pass null and fail on the first get().
    this.provideOfficeAffairsApiProvider =
        LostedAndFoundedPresnterModule_ProvideOfficeAffairsApiFactory.create(
            builder.lostedAndFoundedPresnterModule, getRetrofitForLoginProvider);

    // Like the Retrofit factory, this re-reads AppComponent on each call and rejects null.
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

    // Only this provider is wrapped in DoubleCheck.provider. It is also the only binding marked @PerActivity in the
    // module.
    this.provieLostedAndFoundedPresenterProvider =
        DoubleCheck.provider(
            LostedAndFoundedPresnterModule_ProvieLostedAndFoundedPresenterFactory.create(
                builder.lostedAndFoundedPresnterModule,
                provideOfficeAffairsApiProvider,
                getHttpHelperProvider));

    // Built last because it captures the presenter provider; since that provider caches, every
    // inject on this component instance receives the same presenter.
    this.lostedAndFoundedActivityMembersInjector =
        LostedAndFoundedActivity_MembersInjector.create(provieLostedAndFoundedPresenterProvider);
  }

  @Override
  public void inject(LostedAndFoundedActivity activity) {
    lostedAndFoundedActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LostedAndFoundedPresnterModule lostedAndFoundedPresnterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and appComponent are required; a missing one throws IllegalStateException
     * naming its class, so neither setter can be skipped.
     */
    public LostedAndFoundedComponent build() {
      if (lostedAndFoundedPresnterModule == null) {
        throw new IllegalStateException(
            LostedAndFoundedPresnterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLostedAndFoundedComponent(this);
    }

    public Builder lostedAndFoundedPresnterModule(
        LostedAndFoundedPresnterModule lostedAndFoundedPresnterModule) {
      // Null is rejected here, so the checks in build only catch a setter that was never called.
      this.lostedAndFoundedPresnterModule = Preconditions.checkNotNull(lostedAndFoundedPresnterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

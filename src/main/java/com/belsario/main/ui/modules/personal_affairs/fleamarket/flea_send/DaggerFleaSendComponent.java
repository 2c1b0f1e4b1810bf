/*
 * Wires the flea-send screen's dependencies: a Builder collects an AppComponent and a
 * FleaSendPresenterModule, and initialize turns them into a chain of providers that ends in a
 * members injector for FleaSendActivity. Retrofit and HttpManager are fetched from the
 * AppComponent on every get, while the API object and the presenter are wrapped in DoubleCheck so
 * each component instance creates them at most once. inject is the only entry point and fills the
 * activity's presenter field.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFleaSendComponent implements FleaSendComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<FleaSendPresenter> provideFleaSendPresenterProvider;

  private MembersInjector<FleaSendActivity> fleaSendActivityMembersInjector;

  private DaggerFleaSendComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory captures the provider
   * references passed to it at creation; reordering would hand a later factory a field that is
   * still null.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            // A null from the AppComponent fails here with a NullPointerException carrying this
            // message, instead of flowing on into the API factory.
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first result, so repeated injections through this component share one
    // API instance.
    this.providePersonalAffairsApiProvider =
        DoubleCheck.provider(
            FleaSendPresenterModule_ProvidePersonalAffairsApiFactory.create(
                builder.fleaSendPresenterModule, getRetrofitProvider));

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

    // Also cached, so calling inject twice on the same component gives both targets the same
    // presenter, built around the module's view.
    this.provideFleaSendPresenterProvider =
        DoubleCheck.provider(
            FleaSendPresenterModule_ProvideFleaSendPresenterFactory.create(
                builder.fleaSendPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.fleaSendActivityMembersInjector =
        FleaSendActivity_MembersInjector.create(provideFleaSendPresenterProvider);
  }

  @Override
  public void inject(FleaSendActivity fleaSendActivity) {
    fleaSendActivityMembersInjector.injectMembers(fleaSendActivity);
  }

  public static final class Builder {
    private FleaSendPresenterModule fleaSendPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with IllegalStateException rather than
     * later during injection.
     */
    public FleaSendComponent build() {
      if (fleaSendPresenterModule == null) {
        throw new IllegalStateException(
            FleaSendPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFleaSendComponent(this);
    }

    public Builder fleaSendPresenterModule(FleaSendPresenterModule fleaSendPresenterModule) {
      // Passing null throws at once from checkNotNull, so the checks in build only catch setters
      // that were never called.
      this.fleaSendPresenterModule = Preconditions.checkNotNull(fleaSendPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.c;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Wires the presenter of FleaLikedActivity from FleaLikedPresenterModule and the AppComponent.
 */
public final class DaggerFlealikedComponent implements FlealikedComponent {
  private Provider<i> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<FleaLikedPresenter> provideFleaLikedPresenterProvider;

  private MembersInjector<FleaLikedActivity> fleaLikedActivityMembersInjector;

  private DaggerFlealikedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, and each later one is built from fields set above
   * it. Moving a line earlier would hand a null provider to the factory that needs it.
   */
  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<i>() {
          // builder.appComponent is captured once, when the component is built.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public i get() {
            return g.t(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The API provider and the presenter provider go through c.c. The AppComponent factories do
    // not.
    this.providePersonalAffairsApiProvider =
        c.c(FleaLikedPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.fleaLikedPresenterModule, getRetrofitProvider));

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return g.t(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideFleaLikedPresenterProvider =
        c.c(
            FleaLikedPresenterModule_ProvideFleaLikedPresenterFactory.create(builder.fleaLikedPresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));

    this.fleaLikedActivityMembersInjector =
        FleaLikedActivity_MembersInjector.create(provideFleaLikedPresenterProvider);
  }

  @Override
  public void inject(FleaLikedActivity fleaLikedActivity) {
    fleaLikedActivityMembersInjector.injectMembers(fleaLikedActivity);
  }

  public static final class Builder {
    private FleaLikedPresenterModule fleaLikedPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and appComponent must be set. The module is checked first, so if both are
     * missing only its name appears in the exception.
     */
    public FlealikedComponent build() {
      if (fleaLikedPresenterModule == null) {
        throw new IllegalStateException(FleaLikedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlealikedComponent(this);
    }

    public Builder fleaLikedPresenterModule(FleaLikedPresenterModule fleaLikedPresenterModule) {
      this.fleaLikedPresenterModule = g.checkNotNull(fleaLikedPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = g.checkNotNull(appComponent);
      return this;
    }
  }
}

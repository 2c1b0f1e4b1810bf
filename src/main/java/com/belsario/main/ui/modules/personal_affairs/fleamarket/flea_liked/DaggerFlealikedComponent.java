/*
 * Wires the objects that FleaLikedActivity needs. Retrofit and HttpManager come from the
 * AppComponent, and the module turns Retrofit into a PersonalAffairsApi. The module then builds a
 * FleaLikedPresenter from that API and the HttpManager. initialize builds this provider chain once
 * per component, and inject hands the presenter provider's result to the activity through the
 * members injector. A component is made only through Builder, which requires both the module and
 * the AppComponent.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_liked;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFlealikedComponent implements FlealikedComponent {
  private Provider<Retrofit> getRetrofitProvider;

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

  private void initialize(final Builder builder) {

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // The AppComponent is captured when initialize runs. Each get then asks it again and
          // turns a null result into a NullPointerException.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The API provider and the presenter provider go through DoubleCheck.provider. The AppComponent factories do
    // not.
    this.providePersonalAffairsApiProvider =
        DoubleCheck.provider(FleaLikedPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.fleaLikedPresenterModule, getRetrofitProvider));

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is wrapped in DoubleCheck, so every inject on the same component receives the
    // same presenter. A new component builds a new one.
    this.provideFleaLikedPresenterProvider =
        DoubleCheck.provider(
            FleaLikedPresenterModule_ProvideFleaLikedPresenterFactory.create(builder.fleaLikedPresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));

    // The injector receives only the presenter provider, so the API and the HttpManager reach the
    // activity only through the presenter.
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

    public FlealikedComponent build() {
      // A missing input fails here with an IllegalStateException that names the absent type,
      // instead of failing later inside a provider.
      if (fleaLikedPresenterModule == null) {
        throw new IllegalStateException(FleaLikedPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlealikedComponent(this);
    }

    public Builder fleaLikedPresenterModule(FleaLikedPresenterModule fleaLikedPresenterModule) {
      // Passing null to either setter throws at once, so build only has to detect setters that
      // were never called.
      this.fleaLikedPresenterModule = Preconditions.checkNotNull(fleaLikedPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the dependency graph that gives UnbindPhoneActivity its presenter. The Builder collects
 * the module and the AppComponent, and initialize then wires the providers in dependency order.
 * Retrofit and HttpManager come from AppComponent, the API is built from Retrofit through the
 * module, and the presenter combines the API, the HttpManager and the module's view. inject
 * assigns the presenter to the activity; it is created on the first injection and reused by later
 * injections through the same component.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_phone;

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
public final class DaggerUnbindPhoneComponent implements UnbindPhoneComponent {
  /**
   * Asks AppComponent for Retrofit on every get; nothing here caches it.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> affairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<UnbindPhonePresenter> provideUnbindPhonePresenterProvider;

  private MembersInjector<UnbindPhoneActivity> unbindPhoneActivityMembersInjector;

  private DaggerUnbindPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from fields assigned above it, so moving a step earlier
   * would hand a null field to a factory.
   */
  private void initialize(final Builder builder) {

    // AppComponent must expose getRetrofit(). The returned value comes through Preconditions.checkNotNull with a message
    // naming a non-@Nullable component method.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          // Captures the AppComponent when initialize runs; changing the builder afterwards does
          // not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.affairsApiProvider =
        UnbindPhonePresenterModule_AffairsApiFactory.create(
            builder.unbindPhonePresenterModule, getRetrofitProvider);

    // Same pattern as the Retrofit provider: a null HttpManager from AppComponent fails with a
    // NullPointerException on get instead of reaching the presenter.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The API and HttpManager providers are queried only while the presenter is being built;
    // because DoubleCheck keeps that presenter, the module's affairsApi method runs once per
    // component.
    this.provideUnbindPhonePresenterProvider =
        DoubleCheck.provider(
            UnbindPhonePresenterModule_ProvideUnbindPhonePresenterFactory.create(
                builder.unbindPhonePresenterModule, affairsApiProvider, getHttpHelperProvider));

    this.unbindPhoneActivityMembersInjector =
        UnbindPhoneActivity_MembersInjector.create(provideUnbindPhonePresenterProvider);
  }

  @Override
  public void inject(UnbindPhoneActivity unbindPhoneActivity) {
    unbindPhoneActivityMembersInjector.injectMembers(unbindPhoneActivity);
  }

  public static final class Builder {
    private UnbindPhonePresenterModule unbindPhonePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with an IllegalStateException naming its
     * class, before any provider exists.
     */
    public UnbindPhoneComponent build() {
      if (unbindPhonePresenterModule == null) {
        throw new IllegalStateException(
            UnbindPhonePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnbindPhoneComponent(this);
    }

    /**
     * A null argument is rejected at once, so the checks in build only catch a setter that was
     * never called.
     */
    public Builder unbindPhonePresenterModule(UnbindPhonePresenterModule unbindPhonePresenterModule) {
      this.unbindPhonePresenterModule = Preconditions.checkNotNull(unbindPhonePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph that gives a DigitalFileActivity its presenter. Before build, the
 * builder needs both a DigitalFilePresenterModule and an AppComponent. initialize then wires the
 * providers in dependency order: Retrofit and HttpManager come from the AppComponent, the module
 * turns Retrofit into the API, and the module combines the API and HttpManager into the presenter.
 * The presenter provider is wrapped in DoubleCheck, so every inject call on one component instance
 * receives the same presenter. inject hands the activity to a members injector, which sets the
 * activity's presenter field.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDigitalFileComponent implements DigitalFileComponent {
  /**
   * Backed by an anonymous factory that asks the AppComponent again on every get, so nothing is
   * cached at this level.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<DigitalFilePresenter> provideDigitalFilePresenterProvider;
  private MembersInjector<DigitalFileActivity> digitalFileActivityMembersInjector;

  private DaggerDigitalFileComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {

    // The AppComponent is read from the builder while initialize runs and kept in the factory, so
    // any later change to the builder does not reach this component.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    
    // This must come after getRetrofitProvider is assigned, because the factory stores the
    // provider reference it is given; if the order were swapped it would store null and fail on
    // the first get.
    this.providePersonalAffairsApiProvider =
        DigitalFilePresenterModule_ProvidePersonalAffairsApiFactory.create(builder.digitalFilePresenterModule, getRetrofitProvider);
    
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

    // DoubleCheck keeps the first presenter it creates, so the API and HttpManager are requested
    // for this binding only once per component.
    this.provideDigitalFilePresenterProvider =
        DoubleCheck.provider(
            DigitalFilePresenterModule_ProvideDigitalFilePresenterFactory.create(
                    builder.digitalFilePresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));

    // The injector receives the memoizing provider, so repeated inject calls share one presenter.
    this.digitalFileActivityMembersInjector =
        DigitalFileActivity_MembersInjector.create(provideDigitalFilePresenterProvider);
  }

  @Override
  public void inject(DigitalFileActivity activity) {
    digitalFileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DigitalFilePresenterModule digitalFilePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when either dependency was never set, instead of
     * failing later during injection.
     */
    public DigitalFileComponent build() {
      if (digitalFilePresenterModule == null) {
        throw new IllegalStateException(
            DigitalFilePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        // The message uses the canonical name, e.g. "com.belsario.main.di.AppComponent must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDigitalFileComponent(this);
    }

    public Builder digitalFilePresenterModule(DigitalFilePresenterModule digitalFilePresenterModule) {
      // checkNotNull rejects a null module at once, so build's null check only catches a setter
      // that was never called.
      this.digitalFilePresenterModule = Preconditions.checkNotNull(digitalFilePresenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

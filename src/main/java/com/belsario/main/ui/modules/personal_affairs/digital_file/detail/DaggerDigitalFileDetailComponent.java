/*
 * Builds the object graph that gives a DigitalFileDetailFragment its presenter. It mirrors the
 * activity component with the detail module. The builder must hold a
 * DigitalFileDetailPresenterModule and an AppComponent before build. initialize chains the
 * providers so that Retrofit from the AppComponent feeds the API factory, and the API together
 * with the AppComponent's HttpManager feeds the presenter factory. The presenter provider is
 * memoized with DoubleCheck, so one component instance gives every injected fragment the same
 * presenter. A fresh component is needed for a fresh presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDigitalFileDetailComponent implements DigitalFileDetailComponent {
  /**
   * Each get calls appComponent.getRetrofit again and throws if that returns null.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  /**
   * Holds the DoubleCheck wrapper, not the raw factory, and that wrapper is where the presenter is
   * shared.
   */
  private Provider<DigitalFileDetailPresenter> provideDigitalFileDetailPresenterProvider;
  private MembersInjector<DigitalFileDetailFragment> digitalFileDetailFragmentMembersInjector;

  private DaggerDigitalFileDetailComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {

    // The anonymous factories keep the AppComponent from the builder as it was when initialize
    // ran.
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
    
    // Must run after getRetrofitProvider is assigned, because the factory stores the reference it
    // receives at this point.
    this.providePersonalAffairsApiProvider =
        DigitalFileDetailPresenterModule_ProvidePersonalAffairsApiFactory.create(builder.digitalFileDetailPresenterModule, getRetrofitProvider);
    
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

    // The first get creates the presenter and later gets return the same object, so injecting two
    // fragments through one component shares one presenter.
    this.provideDigitalFileDetailPresenterProvider =
        DoubleCheck.provider(
            DigitalFileDetailPresenterModule_ProvideDigitalFileDetailPresenterFactory.create(
                builder.digitalFileDetailPresenterModule, providePersonalAffairsApiProvider, getHttpHelperProvider));

    this.digitalFileDetailFragmentMembersInjector =
        DigitalFileDetailFragment_MembersInjector.create(provideDigitalFileDetailPresenterProvider);
  }

  @Override
  public void inject(DigitalFileDetailFragment fragment) {
    // A null fragment makes the injector throw NullPointerException.
    digitalFileDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DigitalFileDetailPresenterModule digitalFileDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called; a missing one throws IllegalStateException with the
     * type's canonical name.
     */
    public DigitalFileDetailComponent build() {
      if (digitalFileDetailPresenterModule == null) {
        throw new IllegalStateException(
            DigitalFileDetailPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        // The message uses the canonical name, e.g. "com.belsario.main.di.AppComponent must be set".
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDigitalFileDetailComponent(this);
    }

    public Builder digitalFileDetailPresenterModule(DigitalFileDetailPresenterModule digitalFileDetailPresenterModule) {
      // Null is rejected here with NullPointerException, so build's check only catches a setter
      // that was never called.
      this.digitalFileDetailPresenterModule = Preconditions.checkNotNull(digitalFileDetailPresenterModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the dependencies of the whole-circle fragment. The builder collects a
 * WholeInterestCircleModule and an AppComponent, initialize turns them into a chain of providers,
 * and inject copies the presenter into a fragment. HttpManager and Retrofit come from the
 * AppComponent on demand, Retrofit feeds the API factory, and both feed the presenter factory. The
 * presenter provider is wrapped for single-instance reuse, so every fragment injected through one
 * component instance gets the same presenter.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerWholeInterestCircleComponent implements WholeInterestCircleComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<WholeInterestCirclePresenter> provideWholeInterestCirclePresenterProvider;

  private MembersInjector<WholeInterestCircleFragment> wholeInterestCircleFragmentMembersInjector;

  private DaggerWholeInterestCircleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Defers to the AppComponent on each get rather than caching, so the HttpManager's lifetime is
    // whatever the AppComponent gives; a null from it throws a NullPointerException.
    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unscoped, so each presenter construction asks Retrofit for a new API client.
    this.providePersonalAffairsApiProvider = WholeInterestCircleModule_ProvidePersonalAffairsApiFactory.create(builder.wholeInterestCircleModule, getRetrofitProvider);
    // DoubleCheck makes the first get build the presenter and later gets return that same object,
    // matching the module's per-activity scope.
    this.provideWholeInterestCirclePresenterProvider = DoubleCheck.provider(WholeInterestCircleModule_ProvideWholeInterestCirclePresenterFactory.create(builder.wholeInterestCircleModule, getHttpHelperProvider, providePersonalAffairsApiProvider));
    this.wholeInterestCircleFragmentMembersInjector = WholeInterestCircleFragment_MembersInjector.create(provideWholeInterestCirclePresenterProvider);
  }

  @Override
  public void inject(WholeInterestCircleFragment WholeInterestCircleFragment) {
    // Sets the fragment's presenter field; injecting twice through one component gives the same
    // presenter both times.
    wholeInterestCircleFragmentMembersInjector.injectMembers(WholeInterestCircleFragment);
  }

  public static final class Builder {
    private WholeInterestCircleModule wholeInterestCircleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory; build throws IllegalStateException naming the missing type rather
     * than creating a component with a null dependency.
     */
    public WholeInterestCircleComponent build() {
      if (wholeInterestCircleModule == null) {
        throw new IllegalStateException(com.belsario.main.ui.modules.interest_circle.whole_circle.WholeInterestCircleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.belsario.main.di.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWholeInterestCircleComponent(this);
    }

    public Builder wholeInterestCircleModule(WholeInterestCircleModule wholeInterestCircleModule) {
      // Null is rejected when set, with a NullPointerException, so the checks in build only catch
      // inputs that were never set.
      this.wholeInterestCircleModule = Preconditions.checkNotNull(wholeInterestCircleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

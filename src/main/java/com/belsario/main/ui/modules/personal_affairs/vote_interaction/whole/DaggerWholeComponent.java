/*
 * Wires the dependencies of the full vote list screen and injects its presenter into a
 * WholeFragment. The builder takes a WholeModule and an AppComponent, and both are required.
 * initialize then chains the providers: the presenter gets the HTTP helper from the app component,
 * and an API built from the app component's Retrofit. The presenter provider is wrapped in
 * DoubleCheck, so one component instance hands out a single presenter however often it is asked.
 * inject only assigns that presenter into the fragment's field.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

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
public final class DaggerWholeComponent implements WholeComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalApiProvider;

  private Provider<WholePresenter> provideWholePresenterProvider;

  private MembersInjector<WholeFragment> wholeFragmentMembersInjector;

  private DaggerWholeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The app component is captured once here, but getHttpHelper runs on every get, so any caching
    // is up to the app component. A null result fails at once with a NullPointerException carrying
    // the message below.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is unscoped, so each get asks Retrofit to create a new API. It is used only by
    // the presenter factory below, whose result is cached.
    this.providePersonalApiProvider =
        WholeModule_ProvidePersonalApiFactory.create(builder.wholeModule, getRetrofitProvider);

    this.provideWholePresenterProvider =
        DoubleCheck.provider(
            WholeModule_ProvideWholePresenterFactory.create(
                builder.wholeModule, getHttpHelperProvider, providePersonalApiProvider));

    this.wholeFragmentMembersInjector =
        WholeFragment_MembersInjector.create(provideWholePresenterProvider);
  }

  @Override
  public void inject(WholeFragment fragment) {
    wholeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private WholeModule wholeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build until both wholeModule and appComponent are set, throwing
     * IllegalStateException that names the missing one. The setters already reject null through
     * checkNotNull.
     */
    public WholeComponent build() {
      if (wholeModule == null) {
        throw new IllegalStateException(WholeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWholeComponent(this);
    }

    public Builder wholeModule(WholeModule wholeModule) {
      this.wholeModule = Preconditions.checkNotNull(wholeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph that gives each MyMessageActivity its MyMessagePresenter. The Builder
 * takes a MyMessagePresenterModule and an AppComponent, and build() refuses to go on unless both
 * are set. The constructor then runs initialize, which wires the providers in a chain: the
 * Retrofit from AppComponent feeds the module's PersonalAffairsApi factory, and that API plus the
 * HttpManager from AppComponent feed the presenter factory. The presenter provider caches its
 * first result, so every activity passed to inject on one component instance gets the same
 * presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import static dagger.internal.Preconditions.checkNotNull;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerMyMessageComponent implements MyMessageComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<MyMessagePresenter> provideMyMessagePresenterProvider;

  private MembersInjector<MyMessageActivity> myMessageActivityMembersInjector;

  private DaggerMyMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads Retrofit from the app component on every get(), with no caching here; a null result
    // makes checkNotNull throw a NullPointerException carrying the given message.
    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not cached itself, but its only user is the cached presenter factory below, so the module
    // builds the API at most once per component.
    this.providePersonalAffairsApiProvider =
        MyMessagePresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.myMessagePresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must come after the API and HttpManager providers, because create captures those fields at
    // this point. DoubleCheck keeps the first presenter and returns it on each later get().
    this.provideMyMessagePresenterProvider =
        DoubleCheck.provider(
            MyMessagePresenterModule_ProvideMyMessagePresenterFactory.create(
                builder.myMessagePresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.myMessageActivityMembersInjector =
        MyMessageActivity_MembersInjector.create(provideMyMessagePresenterProvider);
  }

  @Override
  public void inject(MyMessageActivity activity) {
    myMessageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyMessagePresenterModule myMessagePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so if both parts are missing the error names
     * MyMessagePresenterModule.
     */
    public MyMessageComponent build() {
      if (myMessagePresenterModule == null) {
        throw new IllegalStateException(
            MyMessagePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMessageComponent(this);
    }

    public Builder myMessagePresenterModule(MyMessagePresenterModule myMessagePresenterModule) {
      // Rejects null at once, so build() only fails when a setter was never called.
      this.myMessagePresenterModule = checkNotNull(myMessagePresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Connects SuggestionsActivity to a SuggestionsPresenter built from a SuggestionsPresenterModule
 * and an AppComponent. The Builder requires both before build(), and the constructor calls
 * initialize once to link the providers: the Retrofit from getRetrofitForLogin feeds the module's
 * CommonApi factory, and that API plus the AppComponent's HttpManager feed the presenter factory.
 * Wrapping the presenter factory in DoubleCheck makes each component instance hand out a single
 * presenter across inject calls.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSuggestionsComponent implements SuggestionsComponent {
  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<SuggestionsPresenter> provideSuggestionsPresenterProvider;

  private MembersInjector<SuggestionsActivity> suggestionsActivityMembersInjector;

  private DaggerSuggestionsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The CommonApi is built on the Retrofit from getRetrofitForLogin, not on getRetrofit; a null
    // return throws NullPointerException when get() runs.
    this.getRetrofitForLoginProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofitForLogin(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // CommonApi is not cached by itself; it is built when the DoubleCheck presenter provider
    // resolves for the first time.
    this.provideCommonApiProvider =
        SuggestionsPresenterModule_ProvideCommonApiFactory.create(
            builder.suggestionsPresenterModule, getRetrofitForLoginProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Memoized per component: the first inject builds the presenter, and later inject calls on the
    // same component reuse it.
    this.provideSuggestionsPresenterProvider =
        DoubleCheck.provider(
            SuggestionsPresenterModule_ProvideSuggestionsPresenterFactory.create(
                builder.suggestionsPresenterModule,
                provideCommonApiProvider,
                getHttpHelperProvider));

    this.suggestionsActivityMembersInjector =
        SuggestionsActivity_MembersInjector.create(provideSuggestionsPresenterProvider);
  }

  @Override
  public void inject(SuggestionsActivity activity) {
    suggestionsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SuggestionsPresenterModule suggestionsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the error names
     * SuggestionsPresenterModule.
     */
    public SuggestionsComponent build() {
      if (suggestionsPresenterModule == null) {
        throw new IllegalStateException(
            SuggestionsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSuggestionsComponent(this);
    }

    public Builder suggestionsPresenterModule(
        SuggestionsPresenterModule suggestionsPresenterModule) {
      // Null is rejected at once, so build() fails only for a setter that was never called.
      this.suggestionsPresenterModule = Preconditions.checkNotNull(suggestionsPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph that gives a FeedBackActivity its presenter. A Builder collects a
 * FeedBackPresenterModule and an AppComponent, and build() refuses to go on unless both are set.
 * The constructor then runs initialize once to chain the providers: the AppComponent's Retrofit
 * feeds the module's PersonalAffairsApi factory, and that API plus the AppComponent's HttpManager
 * feed the presenter factory. The presenter provider is wrapped in DoubleCheck, so each inject
 * call on one component instance receives the same presenter.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFeedBackComponent implements FeedBackComponent {
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<PersonalAffairsApi> providePersonalAffairsApiProvider;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<FeedBackPresenter> provideFeedBackPresenterProvider;

  private MembersInjector<FeedBackActivity> feedBackActivityMembersInjector;

  private DaggerFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The Retrofit is asked of the AppComponent on every get() rather than captured once; a null
    // return throws NullPointerException with this message at that moment, not at build time.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(
            appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not memoized by itself: each get() asks for Retrofit again and makes a new
    // PersonalAffairsApi. Here it is pulled only when the DoubleCheck presenter provider resolves
    // for the first time.
    this.providePersonalAffairsApiProvider =
        FeedBackPresenterModule_ProvidePersonalAffairsApiFactory.create(
            builder.feedBackPresenterModule, getRetrofitProvider);

    this.getHttpHelperProvider = new Factory<HttpManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public HttpManager get() {
        return Preconditions.checkNotNull(
            appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first presenter, so the API and HttpManager are requested once per
    // component instance; a second component builds its own presenter.
    this.provideFeedBackPresenterProvider =
        DoubleCheck.provider(
            FeedBackPresenterModule_ProvideFeedBackPresenterFactory.create(
                builder.feedBackPresenterModule,
                providePersonalAffairsApiProvider,
                getHttpHelperProvider));

    this.feedBackActivityMembersInjector =
        FeedBackActivity_MembersInjector.create(provideFeedBackPresenterProvider);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    feedBackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FeedBackPresenterModule feedBackPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither setter was called the IllegalStateException
     * names FeedBackPresenterModule.
     */
    public FeedBackComponent build() {
      if (feedBackPresenterModule == null) {
        throw new IllegalStateException(
            FeedBackPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }

    public Builder feedBackPresenterModule(FeedBackPresenterModule feedBackPresenterModule) {
      // Setters reject null at once, so build() can only fail for a setter that was never called.
      this.feedBackPresenterModule = Preconditions.checkNotNull(feedBackPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

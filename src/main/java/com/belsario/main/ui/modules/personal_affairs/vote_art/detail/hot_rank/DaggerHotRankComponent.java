/*
 * Builds the object graph for the hot rank screen. A Builder collects a HotRankModule and an
 * AppComponent, and build() checks that both were set. initialize then chains the providers:
 * HttpManager and Retrofit come from the AppComponent, Retrofit feeds the API factory, and both
 * feed the presenter factory. inject hands the resulting presenter to a HotRankFragment through
 * the members injector. The presenter provider is wrapped once, when the component is built. So
 * every fragment injected through one component instance shares a presenter, while each new
 * component makes its own.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_art.detail.hot_rank;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerHotRankComponent implements HotRankComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<OfficeAffairsApi> provideOfficeAffairsApiProvider;

  private Provider<HotRankPresenter> provideHotRankPresenterProvider;

  private MembersInjector<HotRankFragment> hotRankFragmentMembersInjector;

  private DaggerHotRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts AppComponent.getHttpHelper to a Provider. The component is captured while initialize
    // runs, and get() calls it again on every request. A null result throws NullPointerException
    // with the given message.
    this.getHttpHelperProvider =
        new Factory<HttpManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public HttpManager get() {
            return Preconditions.checkNotNull(
                appComponent.getHttpHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider does no caching, so each get() on it calls the module and Retrofit again. Here
    // it is pulled only when the cached presenter is first built.
    this.provideOfficeAffairsApiProvider =
        HotRankModule_ProvideOfficeAffairsApiFactory.create(
            builder.hotRankModule, getRetrofitProvider);

    // This presenter binding is @PerActivity in HotRankModule, and its factory goes through DoubleCheck.provider,
    // unlike the API provider above.
    this.provideHotRankPresenterProvider =
        DoubleCheck.provider(
            HotRankModule_ProvideHotRankPresenterFactory.create(
                builder.hotRankModule, getHttpHelperProvider, provideOfficeAffairsApiProvider));

    // The members injector only reads the presenter provider. This assignment must come after that
    // provider is set, or the injector would hold null.
    this.hotRankFragmentMembersInjector =
        HotRankFragment_MembersInjector.create(provideHotRankPresenterProvider);
  }

  @Override
  public void inject(HotRankFragment hotRankFragment) {
    hotRankFragmentMembersInjector.injectMembers(hotRankFragment);
  }

  public static final class Builder {
    private HotRankModule hotRankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing class when a setter was skipped.
     * The setters already reject null, so a null argument fails there instead of here.
     */
    public HotRankComponent build() {
      if (hotRankModule == null) {
        throw new IllegalStateException(HotRankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotRankComponent(this);
    }

    public Builder hotRankModule(HotRankModule hotRankModule) {
      this.hotRankModule = Preconditions.checkNotNull(hotRankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

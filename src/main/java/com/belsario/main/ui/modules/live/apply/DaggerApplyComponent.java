/*
 * Wires up ApplyActivity with Dagger. HttpManager and Retrofit come from the AppComponent,
 * ApplyMoudle turns the Retrofit into a CommonApi, and ApplyMoudle then builds the ApplyPresenter
 * from the HttpManager and that CommonApi. Callers go through builder(), set both ApplyMoudle and
 * AppComponent, then call build() and inject(activity). initialize runs inside the constructor, so
 * every provider exists before inject can be reached.
 */
package com.belsario.main.ui.modules.live.apply;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApplyComponent implements ApplyComponent {
  private MembersInjector<ApplyActivity> applyActivityMembersInjector;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<ApplyPresenter> provideApplyPresenterProvider;

  private DaggerApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This factory holds no value of its own. It calls back into the AppComponent on every get(),
    // and a null result becomes a NullPointerException at that moment rather than at build time.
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

    this.getRetrofitProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideCommonApiProvider =
        ApplyMoudle_ProvideCommonApiFactory.create(builder.applyMoudle, getRetrofitProvider);

    // DoubleCheck memoizes the presenter, so every inject through one component instance receives
    // the same ApplyPresenter. HttpManager and CommonApi are therefore asked for only when the
    // presenter is first built.
    this.provideApplyPresenterProvider =
        DoubleCheck.provider(
            ApplyMoudle_ProvideApplyPresenterFactory.create(
                builder.applyMoudle, getHttpHelperProvider, provideCommonApiProvider));

    this.applyActivityMembersInjector =
        ApplyActivity_MembersInjector.create(provideApplyPresenterProvider);
  }

  @Override
  public void inject(ApplyActivity applyActivity) {
    applyActivityMembersInjector.injectMembers(applyActivity);
  }

  public static final class Builder {
    private ApplyMoudle applyMoudle;

    private AppComponent appComponent;

    private Builder() {}

    public ApplyComponent build() {
      // A missing module or AppComponent fails here with an IllegalStateException naming the
      // absent type. The setters cannot leave null behind, so null here only means a setter was
      // never called.
      if (applyMoudle == null) {
        throw new IllegalStateException(ApplyMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyComponent(this);
    }

    public Builder applyMoudle(ApplyMoudle applyMoudle) {
      this.applyMoudle = Preconditions.checkNotNull(applyMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

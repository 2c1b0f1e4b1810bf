/*
 * Wires the dependencies for the broadcast push screen. HttpManager and Retrofit are read from the
 * AppComponent, a CommonApi is built from that Retrofit through PushMoudle, and the push presenter
 * is built from both and cached. build needs both the module and the AppComponent set, and inject
 * then fills a StartPushActivity with the cached presenter.
 */
package com.belsario.main.ui.modules.live.createroom;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerPushComponent implements PushComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<PushPresenter> provideCreateRoomPresenterProvider;

  private MembersInjector<StartPushActivity> startPushActivityMembersInjector;

  private DaggerPushComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new {@link Builder} to create an instance of {@link PushComponent}.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous factory captures the AppComponent once here, so setting a new one on the
    // Builder later has no effect on this component.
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
                appComponent.getRetrofit(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideCommonApiProvider =
        PushMoudle_ProvideCommonApiFactory.create(builder.pushMoudle, getRetrofitProvider);

    // DoubleCheck makes the presenter a single instance per component, created on the first get,
    // so the CommonApi provider is consulted only once as well.
    this.provideCreateRoomPresenterProvider =
        DoubleCheck.provider(
                PushMoudle_ProvideCreateRoomPresenterFactory.create(
                    builder.pushMoudle, getHttpHelperProvider, provideCommonApiProvider));

    this.startPushActivityMembersInjector =
        StartPushActivity_MembersInjector.create(provideCreateRoomPresenterProvider);
  }

  @Override
  public void inject(StartPushActivity startPushActivity) {
    // Delegates to the members injector, which takes the presenter from the cached provider.
    startPushActivityMembersInjector.injectMembers(startPushActivity);
  }

  public static final class Builder {
    private PushMoudle pushMoudle;

    private AppComponent appComponent;

    private Builder() {}

    public PushComponent build() {
      // Both checks run at build time, so a missing module or AppComponent fails here with
      // IllegalStateException instead of during injection.
      if (pushMoudle == null) {
        throw new IllegalStateException(PushMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushComponent(this);
    }

    public Builder pushMoudle(PushMoudle pushMoudle) {
      // A null argument is rejected at once by checkNotNull.
      this.pushMoudle = Preconditions.checkNotNull(pushMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

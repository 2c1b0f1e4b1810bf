/*
 * Wires up RoomCreateActivity with Dagger. HttpManager comes from the AppComponent. The Retrofit
 * comes from its login variant, and RoomCreateMoudle turns it into a CommonApi. RoomCreateMoudle
 * then builds the RoomCreatePresenter from both. Callers set RoomCreateMoudle and AppComponent on
 * the builder, call build() and then inject(activity). All providers are created once in the
 * constructor, before inject can run.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRoomCreateComponent implements RoomCreateComponent {
  private MembersInjector<RoomCreateActivity> roomCreateActivityMembersInjector;

  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitForLoginProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<RoomCreatePresenter> provideRoomCreatePresenterProvider;

  private DaggerRoomCreateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent again and turns a null answer into a NullPointerException
    // at that call.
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

    // This uses getRetrofitForLogin, not getRetrofit, so the CommonApi built here talks through
    // whatever Retrofit the AppComponent sets up for login.
    this.getRetrofitForLoginProvider =
        new Factory<Retrofit>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitForLogin(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideCommonApiProvider =
        RoomCreateMoudle_ProvideCommonApiFactory.create(
            builder.roomCreateMoudle, getRetrofitForLoginProvider);

    // DoubleCheck caches the first presenter built, so every inject from this component gets the
    // same instance. Because of that cache, the CommonApi provider, which is not cached itself, is
    // used only once.
    this.provideRoomCreatePresenterProvider =
        DoubleCheck.provider(
            RoomCreateMoudle_ProvideRoomCreatePresenterFactory.create(
                builder.roomCreateMoudle, getHttpHelperProvider, provideCommonApiProvider));

    this.roomCreateActivityMembersInjector =
        RoomCreateActivity_MembersInjector.create(provideRoomCreatePresenterProvider);
  }

  @Override
  public void inject(RoomCreateActivity roomCreateActivity) {
    roomCreateActivityMembersInjector.injectMembers(roomCreateActivity);
  }

  public static final class Builder {
    private RoomCreateMoudle roomCreateMoudle;

    private AppComponent appComponent;

    private Builder() {}

    public RoomCreateComponent build() {
      // Build fails with IllegalStateException, naming the type, if either dependency was never
      // set.
      if (roomCreateMoudle == null) {
        throw new IllegalStateException(RoomCreateMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoomCreateComponent(this);
    }

    /**
     * checkNotNull rejects a null module right away, so build() sees null only when this setter
     * was never called.
     */
    public Builder roomCreateMoudle(RoomCreateMoudle roomCreateMoudle) {
      this.roomCreateMoudle = Preconditions.checkNotNull(roomCreateMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Supplies RoomListActivity with its presenter. The Builder needs both a RoomListMoudle and an
 * AppComponent before build. initialize then chains providers: the HTTP helper and Retrofit come
 * from the AppComponent, the module turns Retrofit into a CommonApi, and the module builds the
 * presenter from the HTTP helper and that CommonApi. inject passes the activity to a members
 * injector that writes the presenter into it.
 */
package com.belsario.main.ui.modules.live.roomlist;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.di.AppComponent;
import com.belsario.main.service.CommonApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRoomListComponent implements RoomListComponent {
  private Provider<HttpManager> getHttpHelperProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<RoomListPresenter> provideRoomListPresenterProvider;

  private MembersInjector<RoomListActivity> roomListActivityMembersInjector;

  private DaggerRoomListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent again, and a null answer fails at once with
    // NullPointerException instead of reaching the module.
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
        RoomListMoudle_ProvideCommonApiFactory.create(builder.roomListMoudle, getRetrofitProvider);

    // DoubleCheck keeps the first presenter it creates, so repeated inject calls on this one
    // component instance all receive the same RoomListPresenter.
    this.provideRoomListPresenterProvider =
        DoubleCheck.provider(
            RoomListMoudle_ProvideRoomListPresenterFactory.create(
                builder.roomListMoudle, getHttpHelperProvider, provideCommonApiProvider));

    // The injector only reads the presenter provider, so it must be created after that provider is
    // assigned above.
    this.roomListActivityMembersInjector =
        RoomListActivity_MembersInjector.create(provideRoomListPresenterProvider);
  }

  @Override
  public void inject(RoomListActivity activity) {
    roomListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RoomListMoudle roomListMoudle;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked here, so a forgotten setter fails at build time with the missing
     * type in the message, for example the canonical name of RoomListMoudle followed by " must be
     * set".
     */
    public RoomListComponent build() {
      if (roomListMoudle == null) {
        throw new IllegalStateException(RoomListMoudle.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoomListComponent(this);
    }

    /**
     * Null is rejected when set, and calling a setter twice keeps the last value.
     */
    public Builder roomListMoudle(RoomListMoudle roomListMoudle) {
      this.roomListMoudle = Preconditions.checkNotNull(roomListMoudle);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

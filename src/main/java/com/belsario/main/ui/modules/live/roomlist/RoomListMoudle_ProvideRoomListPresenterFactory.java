/*
 * Dagger Factory for the room-list presenter. Each get() pulls an HttpManager and then a CommonApi
 * from their providers and hands both to the module, which pairs them with its stored view. The
 * factory keeps no result, and the module constructs a new presenter on each call. Each new
 * presenter registers itself with the view in its constructor.
 */
package com.belsario.main.ui.modules.live.roomlist;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomListMoudle_ProvideRoomListPresenterFactory
    implements Factory<RoomListPresenter> {
  private final RoomListMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<CommonApi> commonApiProvider;

  public RoomListMoudle_ProvideRoomListPresenterFactory(
      RoomListMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public RoomListPresenter get() {
    // Throws with this message if the module ever returns null, since the binding is not
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideRoomListPresenter(httpManagerProvider.get(), commonApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomListPresenter> create(
      RoomListMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<CommonApi> commonApiProvider) {
    return new RoomListMoudle_ProvideRoomListPresenterFactory(
        module, httpManagerProvider, commonApiProvider);
  }

  /**
   * Proxies {@link RoomListMoudle#provideRoomListPresenter(HttpManager, CommonApi)}.
   * 这是一个代理
   */
  public static RoomListPresenter proxyProvideRoomListPresenter(
      RoomListMoudle instance, HttpManager httpManager, CommonApi commonApi) {
    // Uses dependencies the caller already holds, bypassing the providers and the null check.
    return instance.provideRoomListPresenter(httpManager, commonApi);
  }
}

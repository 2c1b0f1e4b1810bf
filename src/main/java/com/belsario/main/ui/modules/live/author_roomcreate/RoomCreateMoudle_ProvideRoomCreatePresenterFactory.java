/*
 * Builds the room create presenter from the module when asked. get resolves an HttpManager and
 * then a CommonApi from their providers and hands both to the module, whose stored view completes
 * the presenter. The module returns a new presenter on each call, so any once-per-activity reuse
 * has to come from wrapping this factory.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomCreateMoudle_ProvideRoomCreatePresenterFactory
    implements Factory<RoomCreatePresenter> {
  private final RoomCreateMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<CommonApi> commonApiProvider;

  public RoomCreateMoudle_ProvideRoomCreatePresenterFactory(
      RoomCreateMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public RoomCreatePresenter get() {
    // A null from the module ends in a NullPointerException carrying this message rather than a
    // null presenter.
    return Preconditions.checkNotNull(
        module.provideRoomCreatePresenter(httpManagerProvider.get(), commonApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomCreatePresenter> create(
      RoomCreateMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<CommonApi> commonApiProvider) {
    return new RoomCreateMoudle_ProvideRoomCreatePresenterFactory(
        module, httpManagerProvider, commonApiProvider);
  }

  /** Proxies {@link RoomCreateMoudle#provideRoomCreatePresenter(HttpManager, CommonApi)}. */
  public static RoomCreatePresenter proxyProvideRoomCreatePresenter(
      RoomCreateMoudle instance, HttpManager httpHelper, CommonApi commonApi) {
    // Skips the providers and the null check; the caller supplies both dependencies.
    return instance.provideRoomCreatePresenter(httpHelper, commonApi);
  }
}

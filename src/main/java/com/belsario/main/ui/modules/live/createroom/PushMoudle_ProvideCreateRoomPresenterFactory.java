/*
 * Builds a push presenter from PushMoudle on each get: the HttpManager provider is read first,
 * then the CommonApi provider, and both go to the module, which adds its stored view.
 * DaggerPushComponent wraps this factory in DoubleCheck, which is what makes the presenter single
 * per component.
 */
package com.belsario.main.ui.modules.live.createroom;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushMoudle_ProvideCreateRoomPresenterFactory
    implements Factory<PushPresenter> {
  private final PushMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<CommonApi> commonApiProvider;

  public PushMoudle_ProvideCreateRoomPresenterFactory(
      PushMoudle module, Provider<HttpManager> httpManagerProvider,
      Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public PushPresenter get() {
    // A null from the module is turned into a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideCreateRoomPresenter(httpManagerProvider.get(), commonApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushPresenter> create(
      PushMoudle module, Provider<HttpManager> httpManagerProvider,
      Provider<CommonApi> commonApiProvider) {
    return new PushMoudle_ProvideCreateRoomPresenterFactory(
        module, httpManagerProvider, commonApiProvider);
  }

  /** Proxies {@link PushMoudle#provideCreateRoomPresenter(HttpManager, CommonApi)}. */
  public static PushPresenter proxyProvideCreateRoomPresenter(
      PushMoudle instance, HttpManager httpHelper, CommonApi commonApi) {
    // Bypasses the providers and the null check.
    return instance.provideCreateRoomPresenter(httpHelper, commonApi);
  }
}

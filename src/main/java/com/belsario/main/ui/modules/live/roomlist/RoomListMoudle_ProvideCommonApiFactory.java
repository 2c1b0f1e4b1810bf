/*
 * Dagger Factory that resolves a Retrofit from its provider on every get() and passes it to the
 * module's provideCommonApi. The factory stores no result, so each get() calls the module again
 * and gets the implementation Retrofit creates for that call.
 */
package com.belsario.main.ui.modules.live.roomlist;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomListMoudle_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final RoomListMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public RoomListMoudle_ProvideCommonApiFactory(
      RoomListMoudle module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(
      RoomListMoudle module, Provider<Retrofit> retrofitProvider) {
    return new RoomListMoudle_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link RoomListMoudle#provideCommonApi(Retrofit)}. 这是一个代理 */
  public static CommonApi proxyProvideCommonApi(
      RoomListMoudle instance, Retrofit retrofit) {
    // Calls the module directly with a Retrofit the caller already holds, skipping both the
    // provider and the null check.
    return instance.provideCommonApi(retrofit);
  }
}

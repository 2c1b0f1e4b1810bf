/*
 * Produces a CommonApi for RoomCreateMoudle on demand: get pulls a Retrofit from the given
 * provider, passes it to the module's provideCommonApi and rejects a null result. Nothing is
 * cached here, so every get call asks the module again.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomCreateMoudle_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final RoomCreateMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public RoomCreateMoudle_ProvideCommonApiFactory(
      RoomCreateMoudle module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(
      RoomCreateMoudle module, Provider<Retrofit> retrofitProvider) {
    return new RoomCreateMoudle_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link RoomCreateMoudle#provideCommonApi(Retrofit)}. */
  public static CommonApi proxyProvideCommonApi(RoomCreateMoudle instance, Retrofit retrofit) {
    // Calls the module directly, with no provider and no null check.
    return instance.provideCommonApi(retrofit);
  }
}

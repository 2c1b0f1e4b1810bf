/*
 * Creates a CommonApi through PushMoudle each time get is called, using a Retrofit taken from the
 * provider at that moment; nothing is cached, and a null result raises NullPointerException with
 * the message below.
 */
package com.belsario.main.ui.modules.live.createroom;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushMoudle_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final PushMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public PushMoudle_ProvideCommonApiFactory(PushMoudle module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return Preconditions.checkNotNull(
        module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(PushMoudle module, Provider<Retrofit> retrofitProvider) {
    return new PushMoudle_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link PushMoudle#provideCommonApi(Retrofit)}. */
  public static CommonApi proxyProvideCommonApi(PushMoudle instance, Retrofit retrofit) {
    // Direct call into the module for callers that already hold a Retrofit; it performs no null
    // check.
    return instance.provideCommonApi(retrofit);
  }
}

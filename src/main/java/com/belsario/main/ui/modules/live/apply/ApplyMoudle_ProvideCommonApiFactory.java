/*
 * Supplies CommonApi by taking a Retrofit from its provider and letting ApplyMoudle create the
 * interface proxy.
 */
package com.belsario.main.ui.modules.live.apply;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplyMoudle_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final ApplyMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplyMoudle_ProvideCommonApiFactory(ApplyMoudle module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // Each call asks for a Retrofit and builds the API again, and a null from the module becomes a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideCommonApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(ApplyMoudle module, Provider<Retrofit> retrofitProvider) {
    return new ApplyMoudle_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ApplyMoudle#provideCommonApi(Retrofit)}.
   */
  public static CommonApi proxyProvideCommonApi(ApplyMoudle instance, Retrofit retrofit) {
    // Performs the same creation without the provider or the null check.
    return instance.provideCommonApi(retrofit);
  }
}

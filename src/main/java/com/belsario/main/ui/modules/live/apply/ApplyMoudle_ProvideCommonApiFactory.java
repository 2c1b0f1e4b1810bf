package com.belsario.main.ui.modules.live.apply;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Factory for CommonApi. The binding has no scope, so each get() asks retrofitProvider again and
 * calls the module anew.
 */
public final class ApplyMoudle_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final ApplyMoudle module;

  private final Provider<i> retrofitProvider;

  public ApplyMoudle_ProvideCommonApiFactory(ApplyMoudle module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return g.t(module.provideCommonApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(ApplyMoudle module, Provider<i> retrofitProvider) {
    return new ApplyMoudle_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /**
   * Proxies {@link ApplyMoudle#provideCommonApi(i)}.
   */
  public static CommonApi proxyProvideCommonApi(ApplyMoudle instance, i retrofit) {
    // Direct call with a caller-supplied value that skips the provider.
    return instance.provideCommonApi(retrofit);
  }
}

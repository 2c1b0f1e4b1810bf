/*
 * Factory that produces CommonApi by asking its provider for a Retrofit instance and passing it to
 * SubmitRepairsPresenterModule.provideCommonApi. get checks the result for null, while the static
 * proxy calls the module method directly without that check.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.submit_repairs;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubmitRepairsPresenterModule_ProvideCommonApiFactory
    implements Factory<CommonApi> {
  private final SubmitRepairsPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubmitRepairsPresenterModule_ProvideCommonApiFactory(
      SubmitRepairsPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // A null from the module throws a NullPointerException carrying this message, instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(
      SubmitRepairsPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new SubmitRepairsPresenterModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SubmitRepairsPresenterModule#provideCommonApi(Retrofit)}. */
  public static CommonApi proxyProvideCommonApi(
      SubmitRepairsPresenterModule instance, Retrofit retrofit) {
    // Unlike get, this path returns whatever the module gives back, including null.
    return instance.provideCommonApi(retrofit);
  }
}

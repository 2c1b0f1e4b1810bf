/*
 * Supplies an OfficeAffairsApi on demand: get() pulls a Retrofit from its provider, hands it to
 * the module's provideOfficeAffairsApi, and rejects a null result with a NullPointerException
 * carrying the message below. Nothing is cached here, so each get() calls the module again.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class MyReleasedPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final MyReleasedPresenterModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and provider; no Retrofit is requested until get() runs.
   */
  public MyReleasedPresenterModule_ProvideOfficeAffairsApiFactory(MyReleasedPresenterModule module,
                                                                  Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(MyReleasedPresenterModule module,
                                                 Provider<Retrofit> retrofitProvider) {
    return new MyReleasedPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link MyReleasedPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      MyReleasedPresenterModule instance, Retrofit retrofit) {
    // Unlike get(), this passes the module's result straight through without the null check.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

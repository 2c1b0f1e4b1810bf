/*
 * Factory returning an OfficeAffairsApi by passing the Retrofit from its provider to
 * RepairingPresenterModule.provideOfficeAffairsApi. create constructs the factory, and the static
 * proxy calls the module with a Retrofit already in hand.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepairingPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  /**
   * Its provideOfficeAffairsApi does the actual creation.
   */
  private final RepairingPresenterModule module;
  private final Provider<Retrofit> retrofitProvider;

  public RepairingPresenterModule_ProvideOfficeAffairsApiFactory(
      RepairingPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Each get runs retrofitProvider.get() and the module method again. A null result is turned
    // into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      RepairingPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new RepairingPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link RepairingPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(RepairingPresenterModule instance, Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

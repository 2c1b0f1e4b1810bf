/*
 * Supplies OfficeAffairsApi to Dagger for the settlement screen by handing the Retrofit from
 * retrofitProvider to the module's provideOfficeAffairsApi. get null-checks the result, create
 * wraps the constructor, and the proxy calls the module directly.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettlementMattersPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final SettlementMattersPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettlementMattersPresenterModule_ProvideOfficeAffairsApiFactory(
      SettlementMattersPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Retrofit is resolved on every get; a null from the module raises NullPointerException with
    // this message rather than being passed on.
    return Preconditions.checkNotNull(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(SettlementMattersPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettlementMattersPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SettlementMattersPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      SettlementMattersPresenterModule instance, Retrofit retrofit) {
    // No provider lookup and no null check here; the caller supplies Retrofit and receives the
    // module's result as is.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

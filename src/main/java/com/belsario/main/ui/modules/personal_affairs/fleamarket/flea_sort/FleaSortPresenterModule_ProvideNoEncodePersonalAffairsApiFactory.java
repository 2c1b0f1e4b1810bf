/*
 * Supplies the no-encode PersonalAffairsApi for injection by passing the provider's Retrofit to
 * FleaSortPresenterModule.provideNoEncodePersonalAffairsApi and rejecting a null result with
 * NullPointerException.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FleaSortPresenterModule_ProvideNoEncodePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final FleaSortPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FleaSortPresenterModule_ProvideNoEncodePersonalAffairsApiFactory(FleaSortPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    // Unscoped: each call asks retrofitProvider for a Retrofit, which in DaggerFleaSortComponent
    // queries the AppComponent, and creates a fresh API implementation.
    return Preconditions.checkNotNull(module.provideNoEncodePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(FleaSortPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    return new FleaSortPresenterModule_ProvideNoEncodePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FleaSortPresenterModule#provideNoEncodePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvideNoEncodePersonalAffairsApi(FleaSortPresenterModule instance, Retrofit retrofit) {
    // Skips the provider and the null check, using the Retrofit given by the caller.
    return instance.provideNoEncodePersonalAffairsApi(retrofit);
  }
}

/*
 * Supplies PersonalAffairsApi instances for injection by passing the Retrofit from
 * retrofitProvider to FleaSendPresenterModule.providePersonalAffairsApi; get() throws a
 * NullPointerException if the module returns null, and the static proxy skips that check.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FleaSendPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final FleaSendPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FleaSendPresenterModule_ProvidePersonalAffairsApiFactory(FleaSendPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    // The Retrofit provider is queried on every call and no result is kept, so repeated calls
    // return whatever the module makes each time.
    return Preconditions.checkNotNull(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(FleaSendPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    return new FleaSendPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FleaSendPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(FleaSendPresenterModule instance, Retrofit retrofit) {
    // Bypasses both the provider and the null check; the caller supplies the Retrofit directly.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

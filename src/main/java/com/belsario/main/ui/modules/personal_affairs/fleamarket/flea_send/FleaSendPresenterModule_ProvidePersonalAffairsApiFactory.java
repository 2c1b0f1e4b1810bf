package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get() asks retrofitProvider again and has the module turn that object into a
 * PersonalAffairsApi, so the module method runs once per call.
 */
public final class FleaSendPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final FleaSendPresenterModule module;

  private final Provider<i> retrofitProvider;

  public FleaSendPresenterModule_ProvidePersonalAffairsApiFactory(FleaSendPresenterModule module, Provider<i> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    return g.t(module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(FleaSendPresenterModule module, Provider<i> retrofitProvider) {  
    return new FleaSendPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FleaSendPresenterModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(FleaSendPresenterModule instance, i retrofit) {
    // Calls the module directly, without going through retrofitProvider.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

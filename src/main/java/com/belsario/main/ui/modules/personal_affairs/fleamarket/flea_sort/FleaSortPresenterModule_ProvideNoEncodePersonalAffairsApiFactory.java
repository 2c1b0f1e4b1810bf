package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get() asks retrofitProvider again and has the module build the PersonalAffairsApi from that
 * object. In DaggerFleaSortComponent that object comes from AppComponent.getRetrofitForLogin().
 */
public final class FleaSortPresenterModule_ProvideNoEncodePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final FleaSortPresenterModule module;

  private final Provider<i> retrofitProvider;

  public FleaSortPresenterModule_ProvideNoEncodePersonalAffairsApiFactory(FleaSortPresenterModule module, Provider<i> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    return g.t(module.provideNoEncodePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(FleaSortPresenterModule module, Provider<i> retrofitProvider) {  
    return new FleaSortPresenterModule_ProvideNoEncodePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FleaSortPresenterModule#provideNoEncodePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvideNoEncodePersonalAffairsApi(FleaSortPresenterModule instance, i retrofit) {
    // Calls the module directly, with no provider involved.
    return instance.provideNoEncodePersonalAffairsApi(retrofit);
  }
}

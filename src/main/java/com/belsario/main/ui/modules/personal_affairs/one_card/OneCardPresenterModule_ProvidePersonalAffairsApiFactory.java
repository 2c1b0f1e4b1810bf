/*
 * Turns the Retrofit from its provider into a PersonalAffairsApi through the module's
 * providePersonalAffairsApi, once per get. In DaggerOneCardComponent the Retrofit provider asks
 * AppComponent again on each call, and the resulting API feeds the presenter factory. The static
 * proxy calls the module method on an explicit module and Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.one_card;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class OneCardPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final OneCardPresenterModule module;
  
  private final Provider<Retrofit> retrofitProvider;
  
  public OneCardPresenterModule_ProvidePersonalAffairsApiFactory(OneCardPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public PersonalAffairsApi get() {    
    // A null result from the module becomes a NullPointerException here, so the presenter never
    // receives a null API.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<PersonalAffairsApi> create(OneCardPresenterModule module, Provider<Retrofit> retrofitProvider) {      
    return new OneCardPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link OneCardPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(OneCardPresenterModule instance, Retrofit retrofit) {  
    return instance.providePersonalAffairsApi(retrofit);
  }
}

/*
 * Dagger factory for PersonalAffairsApi: on each call, get() pulls a Retrofit from its provider
 * and passes it to the module's affairsApi method.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PhoneBindPresenterModule_AffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final PhoneBindPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PhoneBindPresenterModule_AffairsApiFactory(PhoneBindPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    // A null result from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(PhoneBindPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    return new PhoneBindPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link PhoneBindPresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(PhoneBindPresenterModule instance, Retrofit retrofit) {  
    // Unlike get(), this returns whatever the module returns, with no null check.
    return instance.affairsApi(retrofit);
  }
}

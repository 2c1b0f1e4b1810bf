package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.phone_bind;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Unscoped: each get() pulls from the retrofit provider and calls module.affairsApi again. Nothing
 * is reused here, so every consumer gets the result of a fresh call.
 */
public final class PhoneBindPresenterModule_AffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final PhoneBindPresenterModule module;

  private final Provider<i> retrofitProvider;

  public PhoneBindPresenterModule_AffairsApiFactory(PhoneBindPresenterModule module,
      Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    return g.t(
        module.affairsApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(PhoneBindPresenterModule module, Provider<i> retrofitProvider) {  
    return new PhoneBindPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link PhoneBindPresenterModule#affairsApi(i)}. */
  public static PersonalAffairsApi proxyAffairsApi(PhoneBindPresenterModule instance, i retrofit) {  
    return instance.affairsApi(retrofit);
  }
}

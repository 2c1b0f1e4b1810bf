/*
 * Turns a Retrofit instance into a PersonalAffairsApi through
 * AddressManagerModule.providePersonalAffairsApi. It reads Retrofit from its provider on each
 * get() call and caches nothing itself.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddressManagerModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final AddressManagerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressManagerModule_ProvidePersonalAffairsApiFactory(
      AddressManagerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null API from the module ends in a NullPointerException with this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      AddressManagerModule module, Provider<Retrofit> retrofitProvider) {
    return new AddressManagerModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AddressManagerModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      AddressManagerModule instance, Retrofit retrofit) {
    // Bypasses the provider and the null check, using the given Retrofit as it is.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

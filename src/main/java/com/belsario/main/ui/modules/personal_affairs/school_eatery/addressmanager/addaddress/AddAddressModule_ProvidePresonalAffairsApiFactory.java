/*
 * Turns the module's providePresonalAffairsApi method into a Factory. It fetches Retrofit from its
 * provider and passes it to the module on every get, with no caching. create just constructs the
 * factory, and the static proxy skips providers and the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addaddress;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddAddressModule_ProvidePresonalAffairsApiFactory
        implements Factory<PersonalAffairsApi> {
  private final AddAddressModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddAddressModule_ProvidePresonalAffairsApiFactory(
      AddAddressModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The Retrofit provider is called once per get. If the module returns null, this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
            module.providePresonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      AddAddressModule module, Provider<Retrofit> retrofitProvider) {
    return new AddAddressModule_ProvidePresonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AddAddressModule#providePresonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePresonalAffairsApi(
      AddAddressModule instance, Retrofit retrofit) {
    return instance.providePresonalAffairsApi(retrofit);
  }
}

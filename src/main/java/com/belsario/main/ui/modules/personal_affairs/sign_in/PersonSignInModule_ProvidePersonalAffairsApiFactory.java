/*
 * A Dagger factory for the @Named("sin_in_score") PersonalAffairsApi. get() takes a Retrofit from
 * its provider and passes it to PersonSignInModule.providePersonalAffairsApi. Each call builds a
 * new proxy, and a null result throws.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonSignInModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final PersonSignInModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonSignInModule_ProvidePersonalAffairsApiFactory(
      PersonSignInModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching: each call asks the Retrofit provider again. Preconditions.checkNotNull throws
   * NullPointerException with the message if the module returns null.
   */
  @Override
  public PersonalAffairsApi get() {  
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      PersonSignInModule module, Provider<Retrofit> retrofitProvider) {  
    // A static entry point that only stores the module and the provider.
    return new PersonSignInModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link PersonSignInModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      PersonSignInModule instance, Retrofit retrofit) {  
    // Calls the module method directly with the caller's Retrofit, skipping the provider and the
    // null check.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

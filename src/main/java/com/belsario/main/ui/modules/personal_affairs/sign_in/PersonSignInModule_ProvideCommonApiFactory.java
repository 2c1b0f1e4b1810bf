/*
 * A Dagger factory for the @Named("sign_in") CommonApi. get() takes a Retrofit from its provider
 * and passes it to PersonSignInModule.provideCommonApi. Nothing is cached, so every call builds a
 * new API proxy, and a null result is rejected.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import com.belsario.main.service.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonSignInModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final PersonSignInModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonSignInModule_ProvideCommonApiFactory(
      PersonSignInModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null.
   */
  @Override
  public CommonApi get() {  
    return Preconditions.checkNotNull(
        module.provideCommonApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(
      PersonSignInModule module, Provider<Retrofit> retrofitProvider) {  
    // A static entry point that only wraps the module and the provider; nothing is resolved until
    // get.
    return new PersonSignInModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link PersonSignInModule#provideCommonApi(Retrofit)}. */
  public static CommonApi proxyProvideCommonApi(PersonSignInModule instance, Retrofit retrofit) {  
    // Calls the module method directly with a Retrofit the caller supplies, skipping the provider
    // and the null check.
    return instance.provideCommonApi(retrofit);
  }
}

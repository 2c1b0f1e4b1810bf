/*
 * Adapts the module's affairsApi method to a Factory. Every get pulls a Retrofit from the supplied
 * provider, asks the module for the API, and rejects a null result with NullPointerException.
 * Nothing is cached, so repeated gets return new API objects.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FindPasswordByPhonePresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final FindPasswordByPhonePresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FindPasswordByPhonePresenterModule_AffairsApiFactory(
      FindPasswordByPhonePresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FindPasswordByPhonePresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new FindPasswordByPhonePresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link FindPasswordByPhonePresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(FindPasswordByPhonePresenterModule instance, Retrofit retrofit) {
    // Calls the module directly, without the provider lookup or the null check that get applies.
    return instance.affairsApi(retrofit);
  }
}

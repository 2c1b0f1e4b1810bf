/*
 * Wraps ForgetPasswordPresenterModule.affairsApi as a factory: each get takes a fresh Retrofit
 * from its provider and asks the module for the service, with no caching of its own.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgetPasswordPresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final ForgetPasswordPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ForgetPasswordPresenterModule_AffairsApiFactory(
      ForgetPasswordPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null service from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      ForgetPasswordPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new ForgetPasswordPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ForgetPasswordPresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(
      ForgetPasswordPresenterModule instance, Retrofit retrofit) {
    // Calls the module directly, skipping both the provider lookup and the null check done in get.
    return instance.affairsApi(retrofit);
  }
}

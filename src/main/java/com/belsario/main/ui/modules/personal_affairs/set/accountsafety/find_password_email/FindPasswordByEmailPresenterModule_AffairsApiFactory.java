/*
 * Adapts the module's affairsApi method to a Provider: each get() fetches a Retrofit from the
 * supplied provider and asks the module to create the API from it. The component creates this
 * factory once in initialize and feeds it to the presenter factory.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FindPasswordByEmailPresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final FindPasswordByEmailPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FindPasswordByEmailPresenterModule_AffairsApiFactory(
      FindPasswordByEmailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null API from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FindPasswordByEmailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new FindPasswordByEmailPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  public static PersonalAffairsApi proxyAffairsApi(
      FindPasswordByEmailPresenterModule instance, Retrofit retrofit) {
    // Calls the module directly, without the provider or the null check.
    return instance.affairsApi(retrofit);
  }
}

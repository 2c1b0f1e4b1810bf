/*
 * Factory that produces PersonalAffairsApi by taking a Retrofit from its provider and calling the
 * module's affairsApi. Nothing is cached: each get calls affairsApi again, which calls
 * retrofit.create. create builds the factory that the component wires in, and proxyAffairsApi
 * calls the module method directly.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountSafetyPresenterModule_AffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final AccountSafetyPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountSafetyPresenterModule_AffairsApiFactory(AccountSafetyPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(AccountSafetyPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountSafetyPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AccountSafetyPresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(AccountSafetyPresenterModule instance, Retrofit retrofit) {
    // Unlike get, this returns the module's result with no null check.
    return instance.affairsApi(retrofit);
  }
}

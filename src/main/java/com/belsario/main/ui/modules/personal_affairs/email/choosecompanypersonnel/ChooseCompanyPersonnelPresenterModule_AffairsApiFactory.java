/*
 * Wraps the module's affairsApi method as a Factory. Each get() takes a Retrofit from its
 * provider, asks the module for a PersonalAffairsApi and rejects a null result.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChooseCompanyPersonnelPresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final ChooseCompanyPersonnelPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChooseCompanyPersonnelPresenterModule_AffairsApiFactory(
      ChooseCompanyPersonnelPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so every get() calls retrofit.create again. If the module returns
   * null, this throws a NullPointerException with the message below instead of passing null on.
   */
  @Override
  public PersonalAffairsApi get() {
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and provider. No Retrofit is requested until the first get().
   */
  public static Factory<PersonalAffairsApi> create(
      ChooseCompanyPersonnelPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new ChooseCompanyPersonnelPresenterModule_AffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link ChooseCompanyPersonnelPresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(
      ChooseCompanyPersonnelPresenterModule instance, Retrofit retrofit) {
    return instance.affairsApi(retrofit);
  }
}

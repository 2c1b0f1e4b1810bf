package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds PersonalAffairsApi from the module's affairsApi method using the qualified Retrofit
 * provider.
 */
public final class FindPasswordByEmailPresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final FindPasswordByEmailPresenterModule module;

  private final Provider<i> retrofitProvider;

  public FindPasswordByEmailPresenterModule_AffairsApiFactory(
      FindPasswordByEmailPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    return g.t(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      FindPasswordByEmailPresenterModule module, Provider<i> retrofitProvider) {
    return new FindPasswordByEmailPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /**
   * Static form that calls the module directly without the null check.
   */
  public static PersonalAffairsApi proxyAffairsApi(
      FindPasswordByEmailPresenterModule instance, i retrofit) {
    return instance.affairsApi(retrofit);
  }
}

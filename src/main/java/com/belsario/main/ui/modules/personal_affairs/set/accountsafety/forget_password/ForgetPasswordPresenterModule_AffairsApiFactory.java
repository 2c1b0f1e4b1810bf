package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Factory for the module's affairsApi binding.
 */
public final class ForgetPasswordPresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final ForgetPasswordPresenterModule module;

  private final Provider<i> retrofitProvider;

  public ForgetPasswordPresenterModule_AffairsApiFactory(
      ForgetPasswordPresenterModule module, Provider<i> retrofitProvider) {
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
      ForgetPasswordPresenterModule module, Provider<i> retrofitProvider) {
    return new ForgetPasswordPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ForgetPasswordPresenterModule#affairsApi(i)}. */
  public static PersonalAffairsApi proxyAffairsApi(
      ForgetPasswordPresenterModule instance, i retrofit) {
    // Calls the module directly and skips the null check done in get.
    return instance.affairsApi(retrofit);
  }
}

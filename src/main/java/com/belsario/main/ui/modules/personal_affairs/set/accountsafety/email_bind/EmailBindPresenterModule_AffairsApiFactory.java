package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Factory for the unscoped API binding; each get() asks the module again, using the Retrofit its
 * provider returns.
 */
public final class EmailBindPresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final EmailBindPresenterModule module;

  private final Provider<i> retrofitProvider;

  public EmailBindPresenterModule_AffairsApiFactory(
      EmailBindPresenterModule module, Provider<i> retrofitProvider) {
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
      EmailBindPresenterModule module, Provider<i> retrofitProvider) {
    // Holds providers, not values, so Retrofit is looked up only when get() is called.
    return new EmailBindPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EmailBindPresenterModule#affairsApi(i)}. */
  public static PersonalAffairsApi proxyAffairsApi(
      EmailBindPresenterModule instance, i retrofit) {
    // Calls the module directly, without the provider lookup or the null-result message used by
    // get().
    return instance.affairsApi(retrofit);
  }
}

/*
 * Supplies PersonalAffairsApi by taking Retrofit from its provider and passing it to the module's
 * affairsApi method on every get. Nothing is cached, so each get asks the module again. The
 * component wires this factory to the AppComponent's Retrofit provider.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.unbind_email;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UnbindEmailPresenterModule_AffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final UnbindEmailPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UnbindEmailPresenterModule_AffairsApiFactory(
      UnbindEmailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null result from the module becomes an exception with this message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      UnbindEmailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new UnbindEmailPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link UnbindEmailPresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(UnbindEmailPresenterModule instance, Retrofit retrofit) {
    // Calls the module method directly, without the null check that get applies.
    return instance.affairsApi(retrofit);
  }
}

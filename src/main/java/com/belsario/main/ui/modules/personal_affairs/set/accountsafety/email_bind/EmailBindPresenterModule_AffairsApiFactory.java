/*
 * Produces PersonalAffairsApi on demand. It takes Retrofit from its provider, passes it to the
 * module's affairsApi method, and throws NullPointerException if the result is null. It caches
 * nothing, so each get() yields a new API object. The static proxy calls the module directly
 * without the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailBindPresenterModule_AffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final EmailBindPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailBindPresenterModule_AffairsApiFactory(
      EmailBindPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Retrofit is pulled from its provider on every call; with the component's wiring, that means
    // asking AppComponent each time.
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      EmailBindPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new EmailBindPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EmailBindPresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(
      EmailBindPresenterModule instance, Retrofit retrofit) {
    // Skips the null check that get() performs.
    return instance.affairsApi(retrofit);
  }
}

/*
 * Dagger factory for the module's API method: each get takes the Retrofit instance from its
 * provider and lets the module create the API, and Preconditions.checkNotNull turns a null result
 * into a NullPointerException. create wraps the constructor; the static proxy skips the provider
 * and the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsendorreply;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailSendOrReplyPresenterModule_ProvidePersonalAffairsApiFactory implements
        Factory<PersonalAffairsApi> {
  private final EmailSendOrReplyPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailSendOrReplyPresenterModule_ProvidePersonalAffairsApiFactory(
      EmailSendOrReplyPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // No caching here, so each get makes the module call Retrofit.create again and yields a new
    // API instance.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      EmailSendOrReplyPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EmailSendOrReplyPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EmailSendOrReplyPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      EmailSendOrReplyPresenterModule instance,
      Retrofit retrofit) {
    return instance.providePersonalAffairsApi(retrofit);
  }
}

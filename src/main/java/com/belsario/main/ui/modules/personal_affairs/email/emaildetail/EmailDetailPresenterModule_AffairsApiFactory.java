/*
 * Adapts EmailDetailPresenterModule.affairsApi to a Factory. Each get() takes a Retrofit from the
 * held provider, has the module create a PersonalAffairsApi, and rejects a null result.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emaildetail;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailDetailPresenterModule_AffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final EmailDetailPresenterModule module;
  /**
   * Read again on every get(), so which Retrofit instance is used depends on this provider's own
   * caching.
   */
  private final Provider<Retrofit> retrofitProvider;

  public EmailDetailPresenterModule_AffairsApiFactory(
      EmailDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // The @Provides method is not @Nullable, so its result goes through Preconditions.checkNotNull with this message.
    return Preconditions.checkNotNull(
        module.affairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used instead of the constructor; it adds no caching and resolves nothing
   * yet.
   */
  public static Factory<PersonalAffairsApi> create(
      EmailDetailPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new EmailDetailPresenterModule_AffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EmailDetailPresenterModule#affairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyAffairsApi(EmailDetailPresenterModule instance, Retrofit retrofit) {
    // Calls the module directly with the given Retrofit and, unlike get(), skips the null check.
    return instance.affairsApi(retrofit);
  }
}

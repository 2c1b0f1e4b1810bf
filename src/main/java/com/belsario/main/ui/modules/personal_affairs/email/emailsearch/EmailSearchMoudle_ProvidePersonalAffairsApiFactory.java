/*
 * Dagger factory for PersonalAffairsApi: get() takes a Retrofit from the provider, passes it to
 * EmailSearchMoudle's providePersonalAffairsApi and returns the result.
 */
package com.belsario.main.ui.modules.personal_affairs.email.emailsearch;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EmailSearchMoudle_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final EmailSearchMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailSearchMoudle_ProvidePersonalAffairsApiFactory(EmailSearchMoudle module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Fails with a NullPointerException if the module returns null. A Retrofit is fetched on every
    // get(), and nothing is cached here.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(EmailSearchMoudle module,
      Provider<Retrofit> retrofitProvider) {
    return new EmailSearchMoudle_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EmailSearchMoudle#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(EmailSearchMoudle instance,
      Retrofit retrofit) {
    // Calls the module straight, skipping the null check that get() makes.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

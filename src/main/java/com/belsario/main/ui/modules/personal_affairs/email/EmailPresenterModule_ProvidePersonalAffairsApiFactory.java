/*
 * Supplies PersonalAffairsApi by taking a Retrofit instance from its provider and handing it to
 * EmailPresenterModule.providePersonalAffairsApi. The API is therefore produced lazily, each time
 * get() runs.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailPresenterModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final EmailPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EmailPresenterModule_ProvidePersonalAffairsApiFactory(EmailPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // Every get() asks the Retrofit provider and the module afresh, and it rejects a null result
    // with the message shown rather than returning it.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(EmailPresenterModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EmailPresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link EmailPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(EmailPresenterModule instance,
      Retrofit retrofit) {
    // Direct call to the module for callers that already hold a Retrofit instance; no null check
    // is applied.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

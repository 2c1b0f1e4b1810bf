/*
 * Turns the module's API-building method into a Factory that the presenter factory can depend on.
 * Each get() takes a Retrofit from its provider and passes it to the module. In the component the
 * Retrofit provider reads from AppComponent, so each call here fetches a current Retrofit.
 */
package com.belsario.main.ui.modules.personal_affairs.my_message;

import static dagger.internal.Preconditions.checkNotNull;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyMessagePresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final MyMessagePresenterModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MyMessagePresenterModule_ProvidePersonalAffairsApiFactory(
      MyMessagePresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Builds a new API through the module on every call, with no caching; a null result throws a
   * NullPointerException with the given message.
   */
  @Override
  public PersonalAffairsApi get() {
    return checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(
      MyMessagePresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new MyMessagePresenterModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link MyMessagePresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      MyMessagePresenterModule instance, Retrofit retrofit) {
    // Bypasses the provider and the null check, and uses the Retrofit passed in.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

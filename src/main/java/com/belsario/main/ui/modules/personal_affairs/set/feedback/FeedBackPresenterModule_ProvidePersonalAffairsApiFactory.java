/*
 * Produces a PersonalAffairsApi by passing the Retrofit from its provider to the module's
 * providePersonalAffairsApi. It keeps no state beyond the module and the provider, so each get()
 * repeats both the Retrofit lookup and the module call.
 */
package com.belsario.main.ui.modules.personal_affairs.set.feedback;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedBackPresenterModule_ProvidePersonalAffairsApiFactory
    implements Factory<PersonalAffairsApi> {
  private final FeedBackPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeedBackPresenterModule_ProvidePersonalAffairsApiFactory(
      FeedBackPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {
    // A null from the module throws NullPointerException with this message, before it can reach
    // the presenter factory that consumes this API.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component to chain this factory behind the Retrofit provider; the arguments are
   * not checked here.
   */
  public static Factory<PersonalAffairsApi> create(
      FeedBackPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new FeedBackPresenterModule_ProvidePersonalAffairsApiFactory(
        module, retrofitProvider);
  }

  /** Proxies {@link FeedBackPresenterModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(
      FeedBackPresenterModule instance, Retrofit retrofit) {
    // Direct call for callers that already hold an i. No provider is involved and there is no Preconditions.checkNotNull
    // wrapper.
    return instance.providePersonalAffairsApi(retrofit);
  }
}

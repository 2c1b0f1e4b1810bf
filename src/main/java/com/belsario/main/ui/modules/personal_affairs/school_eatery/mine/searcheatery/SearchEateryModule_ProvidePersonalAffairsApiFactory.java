/*
 * Adapts the module's API method to a provider: each get() pulls a Retrofit from its provider,
 * asks the module for the API and rejects a null result with a message. The static proxy calls the
 * module method directly, with no provider and no null check.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchEateryModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final SearchEateryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchEateryModule_ProvidePersonalAffairsApiFactory(SearchEateryModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    // Nothing is cached here, so every get() creates a new API instance unless the caller wraps
    // this factory.
    return Preconditions.checkNotNull(
        module.providePersonalAffairsApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(SearchEateryModule module, Provider<Retrofit> retrofitProvider) {  
    return new SearchEateryModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SearchEateryModule#providePersonalAffairsApi(Retrofit)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(SearchEateryModule instance, Retrofit retrofit) {  
    return instance.providePersonalAffairsApi(retrofit);
  }
}

package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Builds PersonalAffairsApi from the retrofit provider on every get(). This binding is unscoped,
 * so nothing is kept between calls.
 */
public final class SearchEateryModule_ProvidePersonalAffairsApiFactory implements Factory<PersonalAffairsApi> {
  private final SearchEateryModule module;

  private final Provider<i> retrofitProvider;

  public SearchEateryModule_ProvidePersonalAffairsApiFactory(SearchEateryModule module, Provider<i> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalAffairsApi get() {  
    return g.t(
        module.providePersonalAffairsApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalAffairsApi> create(SearchEateryModule module, Provider<i> retrofitProvider) {  
    return new SearchEateryModule_ProvidePersonalAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link SearchEateryModule#providePersonalAffairsApi(i)}. */
  public static PersonalAffairsApi proxyProvidePersonalAffairsApi(SearchEateryModule instance, i retrofit) {  
    return instance.providePersonalAffairsApi(retrofit);
  }
}

/*
 * Turns the module's presenter method into a provider. Each get() resolves the HTTP helper and the
 * API from their own providers, then asks the module, which builds a presenter around the view it
 * holds; a null result is rejected with a message. Each presenter built calls setPresenter on the
 * view again, so the component wraps this factory in DoubleCheck to do that only once.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.mine.searcheatery;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchEateryModule_ProvideSearchEateryPresenterFactory implements Factory<SearchEateryPresenter> {
  private final SearchEateryModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public SearchEateryModule_ProvideSearchEateryPresenterFactory(SearchEateryModule module, Provider<HttpManager> httpManagerProvider, Provider<PersonalAffairsApi> personalAffairsApiProvider) {  
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public SearchEateryPresenter get() {  
    // Both arguments are resolved before the module call, so a failing dependency stops
    // construction before any presenter exists.
    return Preconditions.checkNotNull(
        module.provideSearchEateryPresenter(httpManagerProvider.get(), personalAffairsApiProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchEateryPresenter> create(SearchEateryModule module, Provider<HttpManager> httpManagerProvider, Provider<PersonalAffairsApi> personalAffairsApiProvider) {  
    return new SearchEateryModule_ProvideSearchEateryPresenterFactory(module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link SearchEateryModule#provideSearchEateryPresenter(HttpManager, PersonalAffairsApi)}. */
  public static SearchEateryPresenter proxyProvideSearchEateryPresenter(SearchEateryModule instance, HttpManager httpManager, PersonalAffairsApi personalAffairsApi) {  
    return instance.provideSearchEateryPresenter(httpManager, personalAffairsApi);
  }
}

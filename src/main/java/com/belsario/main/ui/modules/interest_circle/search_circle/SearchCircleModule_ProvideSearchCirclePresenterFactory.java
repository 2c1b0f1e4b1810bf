/*
 * Builds a SearchCirclePresenter on request. It pulls a PersonalAffairsApi and an HttpManager from
 * their providers and passes them to SearchCircleModule.provideSearchCirclePresenter. create
 * packages the module and both providers for a component's wiring, and the static proxy calls the
 * module with arguments already resolved.
 */
package com.belsario.main.ui.modules.interest_circle.search_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCircleModule_ProvideSearchCirclePresenterFactory
    implements Factory<SearchCirclePresenter> {
  private final SearchCircleModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SearchCircleModule_ProvideSearchCirclePresenterFactory(
      SearchCircleModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SearchCirclePresenter get() {
    // The API provider is read before the HttpManager provider, in the module's parameter order,
    // and the module then reorders them for the presenter constructor. Each call makes a new
    // presenter, and a null from the module fails with the message below.
    return Preconditions.checkNotNull(
        module.provideSearchCirclePresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCirclePresenter> create(
      SearchCircleModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new SearchCircleModule_ProvideSearchCirclePresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  public static SearchCirclePresenter proxyProvideSearchCirclePresenter(
      SearchCircleModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    return instance.provideSearchCirclePresenter(personalAffairsApi, httpManager);
  }
}

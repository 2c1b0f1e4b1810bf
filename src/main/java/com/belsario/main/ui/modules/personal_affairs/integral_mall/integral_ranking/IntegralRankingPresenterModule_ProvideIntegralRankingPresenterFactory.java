/*
 * Produces an IntegralRankingPresenter by passing the module an API and an HttpManager pulled from
 * two providers. get pulls a value from each provider on every call and rejects a null result;
 * create builds the factory, and the static proxy calls the module directly with ready instances.
 * Any caching lives in whatever wraps this factory, such as the DoubleCheck in the component.
 */
package com.belsario.main.ui.modules.personal_affairs.integral_mall.integral_ranking;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralRankingPresenterModule_ProvideIntegralRankingPresenterFactory
    implements Factory<IntegralRankingPresenter> {
  private final IntegralRankingPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public IntegralRankingPresenterModule_ProvideIntegralRankingPresenterFactory(
      IntegralRankingPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public IntegralRankingPresenter get() {
    // The API provider is called before the HttpManager provider, following Java's left-to-right
    // argument evaluation, so when the API factory sits behind it each get first makes the
    // module's API call with a Retrofit fetched at that moment.
    return Preconditions.checkNotNull(
        module.provideIntegralRankingPresenter(
            affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntegralRankingPresenter> create(
      IntegralRankingPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new IntegralRankingPresenterModule_ProvideIntegralRankingPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with the given instances, skipping both providers and the Preconditions.checkNotNull
   * wrapper.
   */
  public static IntegralRankingPresenter proxyProvideIntegralRankingPresenter(
      IntegralRankingPresenterModule module,
      PersonalAffairsApi affairsApi,
      HttpManager httpManager) {
    return module.provideIntegralRankingPresenter(affairsApi, httpManager);
  }
}

/*
 * Builds a WholePresenter by fetching the HTTP helper and the API from their providers and passing
 * them to WholeModule.provideWholePresenter. get repeats this on every call, so any sharing comes
 * from the DoubleCheck wrapper the component puts around this factory. A null result throws a
 * NullPointerException with the message below. The static proxy skips both the providers and the
 * check.
 */
package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WholeModule_ProvideWholePresenterFactory
    implements Factory<WholePresenter> {
  private final WholeModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public WholeModule_ProvideWholePresenterFactory(
      WholeModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public WholePresenter get() {
    return Preconditions.checkNotNull(
        module.provideWholePresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WholePresenter> create(
      WholeModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new WholeModule_ProvideWholePresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /**
   * Proxies {@link WholeModule#provideWholePresenter(HttpManager,
   * PersonalAffairsApi)}.
   */
  public static WholePresenter proxyProvideWholePresenter(
      WholeModule instance, HttpManager httpManager, PersonalAffairsApi personalApi) {
    return instance.provideWholePresenter(httpManager, personalApi);
  }
}

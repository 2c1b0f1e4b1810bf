/*
 * Builds a WholeInterestCirclePresenter by resolving an HttpManager and a PersonalAffairsApi from
 * their providers and handing both to
 * WholeInterestCircleModule.provideWholeInterestCirclePresenter. The module and the two providers
 * are fixed at construction, and create is the static entry that wires them together.
 */
package com.belsario.main.ui.modules.interest_circle.whole_circle;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WholeInterestCircleModule_ProvideWholeInterestCirclePresenterFactory implements Factory<WholeInterestCirclePresenter> {
  private final WholeInterestCircleModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public WholeInterestCircleModule_ProvideWholeInterestCirclePresenterFactory(
      WholeInterestCircleModule module, Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public WholeInterestCirclePresenter get() {
    // Both providers are queried on every call, HttpManager first and then PersonalAffairsApi. The
    // module's result is checked, so a null becomes a NullPointerException with the message shown
    // rather than a null presenter.
    return Preconditions.checkNotNull(module.provideWholeInterestCirclePresenter(httpManagerProvider.get(), personalAffairsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WholeInterestCirclePresenter> create(
      WholeInterestCircleModule module, Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new WholeInterestCircleModule_ProvideWholeInterestCirclePresenterFactory(module, httpManagerProvider, personalAffairsApiProvider);
  }

  /**
   * Proxies {@link WholeInterestCircleModule#provideWholeInterestCirclePresenter(HttpManager, PersonalAffairsApi)}.
   */
  public static WholeInterestCirclePresenter proxyProvideWholeInterestCirclePresenter(
      WholeInterestCircleModule instance, HttpManager httpManager,
      PersonalAffairsApi personalAffairsApi) {
    // Makes the same module call as get, but with the arguments passed in directly and no null
    // check on the result.
    return instance.provideWholeInterestCirclePresenter(httpManager, personalAffairsApi);
  }
}

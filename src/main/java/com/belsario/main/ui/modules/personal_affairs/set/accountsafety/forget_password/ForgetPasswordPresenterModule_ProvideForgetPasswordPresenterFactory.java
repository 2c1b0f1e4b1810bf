/*
 * Builds a ForgetPasswordPresenter by pulling a PersonalAffairsApi and an HttpManager from their
 * providers and passing them to the module. Each get therefore yields a new presenter unless the
 * caller wraps this factory, as the component does with DoubleCheck.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.forget_password;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordPresenterModule_ProvideForgetPasswordPresenterFactory
    implements Factory<ForgetPasswordPresenter> {
  private final ForgetPasswordPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public ForgetPasswordPresenterModule_ProvideForgetPasswordPresenterFactory(
      ForgetPasswordPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Dependencies are fetched on each call, not stored. Creating the presenter also calls
    // setPresenter on the module's view, so a null view fails here, while the check guards against
    // a null return.
    return Preconditions.checkNotNull(
        module.provideForgetPasswordPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordPresenter> create(
      ForgetPasswordPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new ForgetPasswordPresenterModule_ProvideForgetPasswordPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /**
   * Proxies {@link ForgetPasswordPresenterModule#provideForgetPasswordPresenter(PersonalAffairsApi,
   * HttpManager)}.
   */
  public static ForgetPasswordPresenter proxyProvideForgetPasswordPresenter(
      ForgetPasswordPresenterModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {
    // Same construction without the providers or the null check, for callers that already hold the
    // dependencies.
    return instance.provideForgetPasswordPresenter(personalAffairsApi, httpManager);
  }
}

/*
 * Adapts the module's presenter method to a Provider by pulling a PersonalAffairsApi and an
 * HttpManager from their providers on every get(). It caches nothing itself; the component wraps
 * it in DoubleCheck so that one presenter is shared. The static proxy method builds a presenter
 * from ready-made arguments.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_email;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindPasswordByEmailPresenterModule_ProvideFindPasswordByEmailPresenterFactory
    implements Factory<FindPasswordByEmailPresenter> {
  private final FindPasswordByEmailPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public FindPasswordByEmailPresenterModule_ProvideFindPasswordByEmailPresenterFactory(
      FindPasswordByEmailPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public FindPasswordByEmailPresenter get() {
    // Dependencies are requested in the order API then HttpManager, so within this component a new
    // API service is created before each presenter this factory builds; a null presenter raises a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFindPasswordByEmailPresenter(
            affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindPasswordByEmailPresenter>
      create(
          FindPasswordByEmailPresenterModule module,
          Provider<PersonalAffairsApi> affairsApiProvider,
          Provider<HttpManager> httpManagerProvider) {
    return new FindPasswordByEmailPresenterModule_ProvideFindPasswordByEmailPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  public static FindPasswordByEmailPresenter proxyProvideFindPasswordByEmailPresenter(
      FindPasswordByEmailPresenterModule instance,
      PersonalAffairsApi affairsApi,
      HttpManager httpManager) {
    // Skips both providers and the null check.
    return instance.provideFindPasswordByEmailPresenter(affairsApi, httpManager);
  }
}

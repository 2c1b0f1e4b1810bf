/*
 * Factory for AccountSafetyPresenter. get resolves the API and HttpManager providers and passes
 * both to module.provideAccountSafetyPresenter. The factory itself caches nothing, so each get
 * builds a new presenter. DaggerAccountSafetyComponent wraps it in DoubleCheck, so only the first
 * call reaches the module. create wires the factory, and the proxy method calls the module
 * directly.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSafetyPresenterModule_ProvideAccountSafetyPresenterFactory implements Factory<AccountSafetyPresenter> {
  private final AccountSafetyPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public AccountSafetyPresenterModule_ProvideAccountSafetyPresenterFactory(AccountSafetyPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public AccountSafetyPresenter get() {
    // The providers are resolved in argument order, API first and then HttpManager, so a failure
    // in the API provider stops the call before HttpManager is fetched. A null presenter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAccountSafetyPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountSafetyPresenter> create(AccountSafetyPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new AccountSafetyPresenterModule_ProvideAccountSafetyPresenterFactory(module, affairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link AccountSafetyPresenterModule#provideAccountSafetyPresenter(PersonalAffairsApi, HttpManager)}. */
  public static AccountSafetyPresenter proxyProvideAccountSafetyPresenter(AccountSafetyPresenterModule instance, PersonalAffairsApi affairsApi, HttpManager httpManager) {
    // No null check here, unlike get.
    return instance.provideAccountSafetyPresenter(affairsApi, httpManager);
  }
}

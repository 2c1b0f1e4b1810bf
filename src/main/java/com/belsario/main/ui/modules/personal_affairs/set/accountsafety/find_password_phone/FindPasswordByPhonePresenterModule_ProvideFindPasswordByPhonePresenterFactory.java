/*
 * Turns the module's presenter method into a Factory whose two dependencies come from providers
 * that are queried anew on every get.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.find_password_phone;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get makes a new presenter through the module. The component wraps this factory in DoubleCheck.provider
 * before using it.
 */
public final class FindPasswordByPhonePresenterModule_ProvideFindPasswordByPhonePresenterFactory
    implements Factory<FindPasswordByPhonePresenter> {
  private final FindPasswordByPhonePresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public FindPasswordByPhonePresenterModule_ProvideFindPasswordByPhonePresenterFactory(
      FindPasswordByPhonePresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public FindPasswordByPhonePresenter get() {
    // Both providers are asked on every call, so with the unscoped API factory each presenter gets
    // its own API object. A null presenter from the module ends in NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFindPasswordByPhonePresenter(
            affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this once in initialize, passing the module from its Builder and the two
   * upstream providers.
   */
  public static Factory<FindPasswordByPhonePresenter>
      create(
          FindPasswordByPhonePresenterModule module,
          Provider<PersonalAffairsApi> affairsApiProvider,
          Provider<HttpManager> httpManagerProvider) {
    return new FindPasswordByPhonePresenterModule_ProvideFindPasswordByPhonePresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /**
   * Proxies {@link
   * FindPasswordByPhonePresenterModule#provideFindPasswordByPhonePresenter(
   * PersonalAffairsApi, HttpManager)}.
   */
  public static FindPasswordByPhonePresenter proxyProvideFindPasswordByPhonePresenter(
      FindPasswordByPhonePresenterModule instance,
      PersonalAffairsApi affairsApi,
      HttpManager httpManager) {
    // Skips the null check that get applies, and takes its dependencies as plain values rather
    // than providers.
    return instance.provideFindPasswordByPhonePresenter(affairsApi, httpManager);
  }
}

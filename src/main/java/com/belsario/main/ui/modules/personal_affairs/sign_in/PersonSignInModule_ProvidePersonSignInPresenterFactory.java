/*
 * A Dagger factory for PersonSignInPresenter. It holds the module and one provider for each
 * dependency: CommonApi, PersonalAffairsApi and HttpManager. get() resolves all three from their
 * providers and passes them to PersonSignInModule.providePersonSignInPresenter, so the API
 * factories run first and each builds a new proxy. The factory itself keeps no presenter, and any
 * scoping has to come from the component that wraps it.
 */
package com.belsario.main.ui.modules.personal_affairs.sign_in;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.CommonApi;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonSignInModule_ProvidePersonSignInPresenterFactory implements Factory<PersonSignInPresenter> {
  private final PersonSignInModule module;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  /**
   * Stores the providers only; none of them is called until get.
   */
  public PersonSignInModule_ProvidePersonSignInPresenterFactory(
      PersonSignInModule module,
      Provider<CommonApi> commonApiProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {  
    this.module = module;
    this.commonApiProvider = commonApiProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  /**
   * Each call asks every provider again and builds a new presenter, and that presenter registers
   * itself with the module's view. A null from the module raises NullPointerException with the
   * message below.
   */
  @Override
  public PersonSignInPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePersonSignInPresenter(
            commonApiProvider.get(),
            personalAffairsApiProvider.get(),
            httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point returning a new, unscoped factory over the given module and providers.
   */
  public static Factory<PersonSignInPresenter> create(
      PersonSignInModule module,
      Provider<CommonApi> commonApiProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {  
    return new PersonSignInModule_ProvidePersonSignInPresenterFactory(
        module, commonApiProvider, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link PersonSignInModule#providePersonSignInPresenter(CommonApi, PersonalAffairsApi, HttpManager)}. */
  public static PersonSignInPresenter proxyProvidePersonSignInPresenter(
      PersonSignInModule instance,
      CommonApi commonApi,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {  
    // Builds a presenter from values the caller has already resolved, with no provider lookup and
    // no null check.
    return instance.providePersonSignInPresenter(commonApi, personalAffairsApi, httpManager);
  }
}

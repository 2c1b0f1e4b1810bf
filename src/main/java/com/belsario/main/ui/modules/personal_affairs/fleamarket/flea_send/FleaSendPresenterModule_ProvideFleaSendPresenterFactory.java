/*
 * Builds the flea-send presenter on demand for dependency injection. Each get() pulls a
 * PersonalAffairsApi and an HttpManager from their providers and passes them to
 * FleaSendPresenterModule.provideFleaSendPresenter. A null result is rejected with a
 * NullPointerException. create() is the entry used when wiring a component, and the static proxy
 * calls the module method directly without the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_send;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FleaSendPresenterModule_ProvideFleaSendPresenterFactory implements Factory<FleaSendPresenter> {
  private final FleaSendPresenterModule module;

  private final Provider<PersonalAffairsApi> apiProvider;

  private final Provider<HttpManager> managerProvider;

  public FleaSendPresenterModule_ProvideFleaSendPresenterFactory(FleaSendPresenterModule module, Provider<PersonalAffairsApi> apiProvider, Provider<HttpManager> managerProvider) {  
    this.module = module;
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FleaSendPresenter get() {  
    // Nothing is cached here, so each call makes a fresh presenter unless the caller wraps this
    // factory in a scoping provider such as DoubleCheck.
    return Preconditions.checkNotNull(module.provideFleaSendPresenter(apiProvider.get(),managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FleaSendPresenter> create(FleaSendPresenterModule module, Provider<PersonalAffairsApi> apiProvider, Provider<HttpManager> managerProvider) {  
    return new FleaSendPresenterModule_ProvideFleaSendPresenterFactory(module, apiProvider, managerProvider);
  }

  /** Proxies {@link FleaSendPresenterModule#provideFleaSendPresenter(PersonalAffairsApi,HttpManager)}. */
  public static FleaSendPresenter proxyProvideFleaSendPresenter(FleaSendPresenterModule instance, PersonalAffairsApi api, HttpManager manager) {
    return instance.provideFleaSendPresenter(api, manager);
  }
}

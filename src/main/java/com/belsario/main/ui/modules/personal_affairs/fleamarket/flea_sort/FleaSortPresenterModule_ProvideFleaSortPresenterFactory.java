/*
 * Creates FleaSortPresenter instances for injection. get() fetches the no-encode
 * PersonalAffairsApi and the HttpManager from their providers and hands them to
 * FleaSortPresenterModule.provideFleaSortPresenter. A null result is rejected with a
 * NullPointerException. DaggerFleaSortComponent wraps this factory in DoubleCheck, so there the
 * module method runs once per component.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FleaSortPresenterModule_ProvideFleaSortPresenterFactory implements Factory<FleaSortPresenter> {
  private final FleaSortPresenterModule module;

  private final Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider;

  private final Provider<HttpManager> managerProvider;

  public FleaSortPresenterModule_ProvideFleaSortPresenterFactory(FleaSortPresenterModule module, Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider, Provider<HttpManager> managerProvider) {  
    this.module = module;
    this.noEncodePersonalAffairsApiProvider = noEncodePersonalAffairsApiProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FleaSortPresenter get() {  
    // Each call builds a new presenter, and since the presenter constructor calls setPresenter on
    // the module's view, a second call would call setPresenter on that same view again.
    return Preconditions.checkNotNull(module.provideFleaSortPresenter(noEncodePersonalAffairsApiProvider.get(),managerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FleaSortPresenter> create(FleaSortPresenterModule module, Provider<PersonalAffairsApi> noEncodePersonalAffairsApiProvider, Provider<HttpManager> managerProvider) {  
    return new FleaSortPresenterModule_ProvideFleaSortPresenterFactory(module, noEncodePersonalAffairsApiProvider, managerProvider);
  }

  /** Proxies {@link FleaSortPresenterModule#provideFleaSortPresenter(PersonalAffairsApi,HttpManager)}. */
  public static FleaSortPresenter proxyProvideFleaSortPresenter(FleaSortPresenterModule instance, PersonalAffairsApi noEncodePersonalAffairsApi, HttpManager manager) {
    // Direct call to the module for callers that already hold the dependencies; no null check is
    // made.
    return instance.provideFleaSortPresenter(noEncodePersonalAffairsApi, manager);
  }
}

/*
 * Produces a ScheduleManagementPresenter by handing an HttpManager and an OfficeAffairsApi from
 * two providers to the module's provideScheduleManagementPresenter. The module and both providers
 * are captured once at construction, and create returns a factory wired the same way. The static
 * proxy skips the providers and the null check, calling the module with arguments the caller
 * supplies.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleManagementPresenterModule_ProvideScheduleManagementPresenterFactory implements Factory<ScheduleManagementPresenter> {
  private final ScheduleManagementPresenterModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  public ScheduleManagementPresenterModule_ProvideScheduleManagementPresenterFactory(ScheduleManagementPresenterModule module, Provider<HttpManager> httpManagerProvider, Provider<OfficeAffairsApi> officeAffairsApiProvider) {  
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
  }

  @Override 
  public ScheduleManagementPresenter get() {  
    // Java evaluates arguments left to right, so httpManagerProvider is asked before
    // officeAffairsApiProvider; each call repeats both lookups and the module call, and a null
    // presenter throws NullPointerException.
    return Preconditions.checkNotNull(module.provideScheduleManagementPresenter(httpManagerProvider.get(), officeAffairsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleManagementPresenter> create(ScheduleManagementPresenterModule module, Provider<HttpManager> httpManagerProvider, Provider<OfficeAffairsApi> officeAffairsApiProvider) {  
    // Equivalent to the public constructor; it only returns the result typed as Factory.
    return new ScheduleManagementPresenterModule_ProvideScheduleManagementPresenterFactory(module, httpManagerProvider, officeAffairsApiProvider);
  }

  /** Proxies {@link ScheduleManagementPresenterModule#provideScheduleManagementPresenter(HttpManager, OfficeAffairsApi)}. */
  public static ScheduleManagementPresenter proxyProvideScheduleManagementPresenter(ScheduleManagementPresenterModule instance, HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {  
    // HttpManager comes first here, the reverse of the presenter constructor's order.
    return instance.provideScheduleManagementPresenter(httpManager, officeAffairsApi);
  }
}

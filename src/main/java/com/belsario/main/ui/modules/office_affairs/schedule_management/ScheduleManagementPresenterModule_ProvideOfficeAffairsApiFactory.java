/*
 * Supplies an OfficeAffairsApi by passing a Retrofit instance from retrofitProvider to the
 * module's provideOfficeAffairsApi. The module and provider are fixed at construction, and create
 * builds the same pairing. The static proxy invokes the module method directly, without the
 * provider or the null check.
 */
package com.belsario.main.ui.modules.office_affairs.schedule_management;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduleManagementPresenterModule_ProvideOfficeAffairsApiFactory implements Factory<OfficeAffairsApi> {
  private final ScheduleManagementPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ScheduleManagementPresenterModule_ProvideOfficeAffairsApiFactory(ScheduleManagementPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public OfficeAffairsApi get() {  
    // Each get fetches Retrofit and calls the module anew, with no caching in this class; a null
    // result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideOfficeAffairsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(ScheduleManagementPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    return new ScheduleManagementPresenterModule_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ScheduleManagementPresenterModule#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(ScheduleManagementPresenterModule instance, Retrofit retrofit) {  
    // Unlike get, this returns the module's result unchecked, so a null passes through.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

package com.belsario.main.ui.modules.office_affairs.meeting_management;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get call asks retrofitProvider again and builds the API through the module; nothing is
 * cached here.
 */
public final class MeetingManagementPresenterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final MeetingManagementPresenterModule module;

  private final Provider<i> retrofitProvider;

  public MeetingManagementPresenterModule_ProvideOfficeAffairsApiFactory(
      MeetingManagementPresenterModule module, Provider<i> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    return g.t(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      MeetingManagementPresenterModule module, Provider<i> retrofitProvider) {
    return new MeetingManagementPresenterModule_ProvideOfficeAffairsApiFactory(
        module, retrofitProvider);
  }

  /**
   * Calls the module directly with an already obtained retrofit instance.
   */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      MeetingManagementPresenterModule instance, i retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

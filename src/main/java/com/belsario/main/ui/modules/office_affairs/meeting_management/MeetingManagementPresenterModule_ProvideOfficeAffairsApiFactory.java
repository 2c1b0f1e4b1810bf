/*
 * Produces an OfficeAffairsApi by passing the Retrofit from its provider to the module's
 * provideOfficeAffairsApi. Nothing is cached here, so each get calls the module again. The
 * component reaches this factory only through the presenter factory.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MeetingManagementPresenterModule_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final MeetingManagementPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MeetingManagementPresenterModule_ProvideOfficeAffairsApiFactory(
      MeetingManagementPresenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // A null API from the module fails here as a NullPointerException instead of later inside the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      MeetingManagementPresenterModule module, Provider<Retrofit> retrofitProvider) {
    return new MeetingManagementPresenterModule_ProvideOfficeAffairsApiFactory(
        module, retrofitProvider);
  }

  /**
   * Direct call with an existing Retrofit, without the provider or the null check.
   */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      MeetingManagementPresenterModule instance, Retrofit retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

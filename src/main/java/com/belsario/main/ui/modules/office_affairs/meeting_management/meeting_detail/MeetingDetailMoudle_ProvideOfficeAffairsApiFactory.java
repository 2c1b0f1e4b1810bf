package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

public final class MeetingDetailMoudle_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final MeetingDetailMoudle module;

  private final Provider<i> retrofitProvider;

  public MeetingDetailMoudle_ProvideOfficeAffairsApiFactory(
      MeetingDetailMoudle module, Provider<i> retrofitProvider) {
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
      MeetingDetailMoudle module, Provider<i> retrofitProvider) {
    return new MeetingDetailMoudle_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link MeetingDetailMoudle#provideOfficeAffairsApi(i)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      MeetingDetailMoudle instance, i retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Factory for OfficeAffairsApi. Every get() asks retrofitProvider again and hands the result to
 * the module.
 */
public final class AnnouncementListMoudle_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final AnnouncementListMoudle module;

  private final Provider<i> retrofitProvider;

  public AnnouncementListMoudle_ProvideOfficeAffairsApiFactory(
      AnnouncementListMoudle module, Provider<i> retrofitProvider) {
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
      AnnouncementListMoudle module, Provider<i> retrofitProvider) {
    return new AnnouncementListMoudle_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AnnouncementListMoudle#provideOfficeAffairsApi(i)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      AnnouncementListMoudle instance, i retrofit) {
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

/*
 * Produces an OfficeAffairsApi by fetching Retrofit from its provider and passing it to the
 * module, rejecting a null result; create() and the static proxy are the entry points.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AnnouncementListMoudle_ProvideOfficeAffairsApiFactory
    implements Factory<OfficeAffairsApi> {
  private final AnnouncementListMoudle module;

  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementListMoudle_ProvideOfficeAffairsApiFactory(
      AnnouncementListMoudle module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {
    // Each call fetches Retrofit and yields a fresh API proxy; a null result throws with this
    // message.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      AnnouncementListMoudle module, Provider<Retrofit> retrofitProvider) {
    return new AnnouncementListMoudle_ProvideOfficeAffairsApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AnnouncementListMoudle#provideOfficeAffairsApi(Retrofit)}. */
  public static OfficeAffairsApi proxyProvideOfficeAffairsApi(
      AnnouncementListMoudle instance, Retrofit retrofit) {
    // No null check on this path; callers receive exactly what the module returns.
    return instance.provideOfficeAffairsApi(retrofit);
  }
}

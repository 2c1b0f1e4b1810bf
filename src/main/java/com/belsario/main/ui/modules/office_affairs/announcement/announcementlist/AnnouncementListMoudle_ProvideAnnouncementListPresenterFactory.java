/*
 * Builds the list presenter by resolving HttpManager and OfficeAffairsApi from their providers and
 * passing them to the module's provide method. create() is the static entry point that the
 * component calls. The proxy method calls the module directly with ready instances.
 */
package com.belsario.main.ui.modules.office_affairs.announcement.announcementlist;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementListMoudle_ProvideAnnouncementListPresenterFactory
    implements Factory<AnnouncementListPresenter> {
  /**
   * The module and providers are only stored; nothing is resolved until get().
   */
  private final AnnouncementListMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  public AnnouncementListMoudle_ProvideAnnouncementListPresenterFactory(
      AnnouncementListMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
  }

  /**
   * Every get() creates a new presenter and a new API instance; sharing only arises from the
   * DoubleCheck wrapper the component adds.
   */
  @Override
  public AnnouncementListPresenter get() {
    // The HttpManager provider is invoked before the OfficeAffairsApi provider, following argument
    // order. The result is passed through Preconditions.checkNotNull together with a message about null @Provides
    // results.
    return Preconditions.checkNotNull(
        module.provideAnnouncementListPresenter(
            httpManagerProvider.get(), officeAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnnouncementListPresenter> create(
      AnnouncementListMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    return new AnnouncementListMoudle_ProvideAnnouncementListPresenterFactory(
        module, httpManagerProvider, officeAffairsApiProvider);
  }

  /** Proxies {@link AnnouncementListMoudle#provideAnnouncementListPresenter(HttpManager, OfficeAffairsApi)}. */
  public static AnnouncementListPresenter proxyProvideAnnouncementListPresenter(
      AnnouncementListMoudle instance, HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
    // Unlike get(), this path does not null-check the module's result.
    return instance.provideAnnouncementListPresenter(httpManager, officeAffairsApi);
  }
}

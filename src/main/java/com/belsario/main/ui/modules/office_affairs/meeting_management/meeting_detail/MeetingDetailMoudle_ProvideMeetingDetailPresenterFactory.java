/*
 * Builds a presenter by reading an HttpManager and an API from their providers and passing both to
 * the module. Nothing is cached here, so each get builds a new presenter; the component wraps this
 * factory in DoubleCheck to keep a single one.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management.meeting_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetingDetailMoudle_ProvideMeetingDetailPresenterFactory
    implements Factory<MeetingDetailPresenter> {
  private final MeetingDetailMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  public MeetingDetailMoudle_ProvideMeetingDetailPresenterFactory(
      MeetingDetailMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
  }

  @Override
  public MeetingDetailPresenter get() {
    // Both providers are read on every call, HttpManager first and then the API. In this component
    // the API read means a fresh Retrofit create.
    return Preconditions.checkNotNull(
        module.provideMeetingDetailPresenter(
            httpManagerProvider.get(), officeAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingDetailPresenter> create(
      MeetingDetailMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    return new MeetingDetailMoudle_ProvideMeetingDetailPresenterFactory(
        module, httpManagerProvider, officeAffairsApiProvider);
  }

  /** Proxies {@link MeetingDetailMoudle#provideMeetingDetailPresenter(HttpManager,OfficeAffairsApi)}. */
  public static MeetingDetailPresenter proxyProvideMeetingDetailPresenter(
      MeetingDetailMoudle instance,
      HttpManager httpManager,
      OfficeAffairsApi officeAffairsApi) {
    // This skips the null check that get applies, so a null from the module passes straight
    // through.
    return instance.provideMeetingDetailPresenter(httpManager, officeAffairsApi);
  }
}

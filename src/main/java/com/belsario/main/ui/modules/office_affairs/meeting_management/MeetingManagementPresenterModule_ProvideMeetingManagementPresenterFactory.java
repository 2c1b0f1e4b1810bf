/*
 * Produces a MeetingManagementPresenter by calling the module's provideMeetingManagementPresenter,
 * fetching an OfficeAffairsApi and an HttpManager from their providers on each get. The component
 * wraps this factory in DoubleCheck, so it runs once per component.
 * proxyProvideMeetingManagementPresenter calls the module method directly with values already in
 * hand and skips the null check.
 */
package com.belsario.main.ui.modules.office_affairs.meeting_management;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeetingManagementPresenterModule_ProvideMeetingManagementPresenterFactory
    implements Factory<MeetingManagementPresenter> {
  private final MeetingManagementPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public MeetingManagementPresenterModule_ProvideMeetingManagementPresenterFactory(
      MeetingManagementPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public MeetingManagementPresenter get() {
    // A null from the module method becomes an immediate NullPointerException with this message,
    // so this path never sets a presenter field to null.
    return Preconditions.checkNotNull(
        module.provideMeetingManagementPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingManagementPresenter> create(
      MeetingManagementPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new MeetingManagementPresenterModule_ProvideMeetingManagementPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  public static MeetingManagementPresenter proxyProvideMeetingManagementPresenter(
      MeetingManagementPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    return instance.provideMeetingManagementPresenter(officeAffairsApi, httpManager);
  }
}

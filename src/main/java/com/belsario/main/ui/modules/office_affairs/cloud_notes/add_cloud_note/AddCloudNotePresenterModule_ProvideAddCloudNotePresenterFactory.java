/*
 * Builds an AddCloudNotePresenter by pulling an OfficeAffairsApi and an HttpManager from their
 * providers and passing them to the module's provideAddCloudNotePresenter. get asks both providers
 * on every call, so any caching has to come from the providers or from a wrapper around this
 * factory. A null presenter from the module is rejected with NullPointerException carrying the
 * given message.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.add_cloud_note;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCloudNotePresenterModule_ProvideAddCloudNotePresenterFactory
    implements Factory<AddCloudNotePresenter> {
  private final AddCloudNotePresenterModule module;

  private final Provider<OfficeAffairsApi> commonApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public AddCloudNotePresenterModule_ProvideAddCloudNotePresenterFactory(
      AddCloudNotePresenterModule module,
      Provider<OfficeAffairsApi> commonApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public AddCloudNotePresenter get() {
    // Arguments are evaluated left to right, so the API provider is asked before the HttpManager
    // provider.
    return Preconditions.checkNotNull(
        module.provideAddCloudNotePresenter(
            commonApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCloudNotePresenter> create(
      AddCloudNotePresenterModule module,
      Provider<OfficeAffairsApi> commonApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new AddCloudNotePresenterModule_ProvideAddCloudNotePresenterFactory(
        module, commonApiProvider, httpManagerProvider);
  }

  /** Proxies {@link AddCloudNotePresenterModule#provideAddCloudNotePresenter(OfficeAffairsApi, HttpManager)}. */
  public static AddCloudNotePresenter proxyProvideAddCloudNotePresenter(
      AddCloudNotePresenterModule instance,
      OfficeAffairsApi commonApi,
      HttpManager httpManager) {
    // Calls the module directly with ready values, without providers and without the null check
    // that get applies.
    return instance.provideAddCloudNotePresenter(commonApi, httpManager);
  }
}

/*
 * Builds a CloudNoteListPresenter by calling the module's provide method with one OfficeAffairsApi
 * and one HttpManager taken from their providers. The constructor and create both store the module
 * and the two providers. get runs the provide method through a null check, while
 * proxyProvideCloudNoteListPresenter calls the method directly with values the caller already has.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudNoteListPresenterModule_ProvideCloudNoteListPresenterFactory
    implements Factory<CloudNoteListPresenter> {
  private final CloudNoteListPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public CloudNoteListPresenterModule_ProvideCloudNoteListPresenterFactory(
      CloudNoteListPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public CloudNoteListPresenter get() {
    // Each get() pulls fresh values from both providers and calls the module again, so this
    // factory keeps no instance of its own. A null result throws NullPointerException with the
    // message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideCloudNoteListPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudNoteListPresenter> create(
      CloudNoteListPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new CloudNoteListPresenterModule_ProvideCloudNoteListPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link CloudNoteListPresenterModule#provideCloudNoteListPresenter(OfficeAffairsApi, HttpManager)}. */
  public static CloudNoteListPresenter proxyProvideCloudNoteListPresenter(
      CloudNoteListPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    // Skips the null check that get() adds.
    return instance.provideCloudNoteListPresenter(officeAffairsApi, httpManager);
  }
}

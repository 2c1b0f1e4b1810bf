/*
 * Builds an EditNoteLabelPresenter by pulling an OfficeAffairsApi and an HttpManager from their
 * providers and passing both to the module's provideNoteLabelPresenter. Instances come from create
 * and do not cache, so each get calls the module again; the component wraps this factory in
 * DoubleCheck for reuse. The static proxy calls the module method directly with the given
 * arguments and skips the null check.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.edit_note_label;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNoteLabelPresenterModule_ProvideNoteLabelPresenterFactory
    implements Factory<EditNoteLabelPresenter> {
  private final EditNoteLabelPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public EditNoteLabelPresenterModule_ProvideNoteLabelPresenterFactory(
      EditNoteLabelPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public EditNoteLabelPresenter get() {
    // Both dependencies are fetched on every get, before the module method runs; a null result
    // from the module throws NullPointerException with the message below instead of reaching the
    // activity.
    return Preconditions.checkNotNull(
        module.provideNoteLabelPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNoteLabelPresenter> create(
      EditNoteLabelPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new EditNoteLabelPresenterModule_ProvideNoteLabelPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link EditNoteLabelPresenterModule#provideNoteLabelPresenter(OfficeAffairsApi, HttpManager)}. */
  public static EditNoteLabelPresenter proxyProvideNoteLabelPresenter(
      EditNoteLabelPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    return instance.provideNoteLabelPresenter(officeAffairsApi, httpManager);
  }
}

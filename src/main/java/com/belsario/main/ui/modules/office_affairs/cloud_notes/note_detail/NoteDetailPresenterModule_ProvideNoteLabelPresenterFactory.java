/*
 * Produces a NoteDetailPresenter by pulling an OfficeAffairsApi and an HttpManager from their
 * providers and passing both to the module's provideNoteLabelPresenter method. Each get() builds
 * through the module again unless the caller wraps the factory in a caching provider. The static
 * create method wires it from providers, and the proxy takes ready instances.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailPresenterModule_ProvideNoteLabelPresenterFactory
    implements Factory<NoteDetailPresenter> {
  private final NoteDetailPresenterModule module;

  private final Provider<OfficeAffairsApi> commonApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public NoteDetailPresenterModule_ProvideNoteLabelPresenterFactory(
      NoteDetailPresenterModule module,
      Provider<OfficeAffairsApi> commonApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public NoteDetailPresenter get() {
    // Java evaluates arguments left to right, so the api provider runs before the HttpManager
    // provider. A null presenter from the module becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideNoteLabelPresenter(commonApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailPresenter> create(
      NoteDetailPresenterModule module,
      Provider<OfficeAffairsApi> commonApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new NoteDetailPresenterModule_ProvideNoteLabelPresenterFactory(
        module, commonApiProvider, httpManagerProvider);
  }

  public static NoteDetailPresenter proxyProvideNoteLabelPresenter(
      NoteDetailPresenterModule instance, OfficeAffairsApi commonApi, HttpManager httpManager) {
    return instance.provideNoteLabelPresenter(commonApi, httpManager);
  }
}

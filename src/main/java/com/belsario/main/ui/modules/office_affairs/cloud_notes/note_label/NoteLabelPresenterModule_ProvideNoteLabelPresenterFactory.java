/*
 * Produces a NoteLabelPresenter by taking an OfficeAffairsApi and an HttpManager from their
 * providers and passing both to the module's provideNoteLabelPresenter method. This factory does
 * no caching itself, so a new call to the module happens on every get(). DaggerNoteLabelComponent
 * wraps the factory in DoubleCheck to get a single shared instance. The static proxy lets a caller
 * pass ready dependencies instead of providers.
 */
package com.belsario.main.ui.modules.office_affairs.cloud_notes.note_label;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteLabelPresenterModule_ProvideNoteLabelPresenterFactory
    implements Factory<NoteLabelPresenter> {
  private final NoteLabelPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public NoteLabelPresenterModule_ProvideNoteLabelPresenterFactory(
      NoteLabelPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public NoteLabelPresenter get() {
    // The api provider is evaluated before the HttpManager provider, following Java's
    // left-to-right argument order. A null return from the module is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNoteLabelPresenter(
            officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteLabelPresenter> create(
      NoteLabelPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new NoteLabelPresenterModule_ProvideNoteLabelPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  public static NoteLabelPresenter proxyProvideNoteLabelPresenter(
      NoteLabelPresenterModule instance,
      OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    return instance.provideNoteLabelPresenter(officeAffairsApi, httpManager);
  }
}

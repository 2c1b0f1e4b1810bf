/*
 * Supplies a DigitalFileDetailPresenter by passing a PersonalAffairsApi and an HttpManager, taken
 * from their providers, to the module's provideDigitalFileDetailPresenter. The component builds it
 * through create and wraps it in DoubleCheck, because get itself creates a new presenter on each
 * call. The static proxy calls the module method directly with ready instances and skips the
 * providers.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file.detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalFileDetailPresenterModule_ProvideDigitalFileDetailPresenterFactory
    implements Factory<DigitalFileDetailPresenter> {
  private final DigitalFileDetailPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public DigitalFileDetailPresenterModule_ProvideDigitalFileDetailPresenterFactory(
      DigitalFileDetailPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public DigitalFileDetailPresenter get() {
    // The API provider is queried before the HttpManager provider, and each call to the API
    // provider runs the module's API method again. A null presenter raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideDigitalFileDetailPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DigitalFileDetailPresenter> create(
      DigitalFileDetailPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    // Stores the provider references without calling them, so nothing is resolved until get is
    // called.
    return new DigitalFileDetailPresenterModule_ProvideDigitalFileDetailPresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link DigitalFileDetailPresenterModule#provideDigitalFileDetailPresenter(PersonalAffairsApi,HttpManager)}. */
  public static DigitalFileDetailPresenter proxyProvideDigitalFileDetailPresenter(
      DigitalFileDetailPresenterModule instance, PersonalAffairsApi api, HttpManager httpManager) {
    // Returns whatever the module gives, null included, because no check is applied here.
    return instance.provideDigitalFileDetailPresenter(api, httpManager);
  }
}

/*
 * Supplies a DigitalFilePresenter by calling the module's provideDigitalFilePresenter with a
 * PersonalAffairsApi and an HttpManager taken from their providers. create builds the factory from
 * the module and both providers, and the component uses it that way. The static proxy calls the
 * module method directly with instances that are already made. get does no caching, so any sharing
 * comes from a wrapper such as the component's DoubleCheck.
 */
package com.belsario.main.ui.modules.personal_affairs.digital_file;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigitalFilePresenterModule_ProvideDigitalFilePresenterFactory
    implements Factory<DigitalFilePresenter> {
  private final DigitalFilePresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public DigitalFilePresenterModule_ProvideDigitalFilePresenterFactory(
      DigitalFilePresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public DigitalFilePresenter get() {
    // Both providers are queried on every get, the API first and then HttpManager, so each call
    // may build a fresh API. A null presenter from the module raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideDigitalFilePresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DigitalFilePresenter> create(
      DigitalFilePresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    // The providers are stored as references and are not called here, so they may still be
    // unresolved when create runs.
    return new DigitalFilePresenterModule_ProvideDigitalFilePresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link DigitalFilePresenterModule#provideDigitalFilePresenter(PersonalAffairsApi,HttpManager)}. */
  public static DigitalFilePresenter proxyProvideDigitalFilePresenter(
      DigitalFilePresenterModule instance, PersonalAffairsApi api, HttpManager httpManager) {
    // Unlike get, this path adds no null check on the module's result.
    return instance.provideDigitalFilePresenter(api, httpManager);
  }
}

/*
 * Factory producing a RepairingPresenter. get fetches an OfficeAffairsApi and an HttpManager from
 * their providers and passes them to RepairingPresenterModule.provideRepairingPresenter, which
 * adds the view it holds. create assembles the factory from the module and both providers.
 * proxyProvideRepairingPresenter skips the providers by calling the module with ready instances.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.repairing;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairingPresenterModule_ProvideRepairingPresenterFactory implements Factory<RepairingPresenter> {
  /**
   * Every presenter built here receives the single view this module was given.
   */
  private final RepairingPresenterModule module;
  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public RepairingPresenterModule_ProvideRepairingPresenterFactory(
      RepairingPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public RepairingPresenter get() {
    // Providers are asked on every call, before the module method. If it returns null,
    // checkNotNull throws NullPointerException with this message rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideRepairingPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairingPresenter> create(
      RepairingPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new RepairingPresenterModule_ProvideRepairingPresenterFactory(
        module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link RepairingPresenterModule#provideRepairingPresenter(OfficeAffairsApi, HttpManager)}. */
  public static RepairingPresenter proxyProvideRepairingPresenter(
      RepairingPresenterModule instance,
      OfficeAffairsApi affairsApi,
      HttpManager httpManager) {
    return instance.provideRepairingPresenter(affairsApi, httpManager);
  }
}

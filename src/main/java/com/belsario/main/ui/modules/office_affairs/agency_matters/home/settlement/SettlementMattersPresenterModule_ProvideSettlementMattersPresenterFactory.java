/*
 * Supplies SettlementMattersPresenter objects to Dagger by taking an OfficeAffairsApi and an
 * HttpManager from their providers and passing them to the module's
 * provideSettlementMattersPresenter. create builds the factory, get resolves both dependencies and
 * rejects null, and the static proxy calls the module with dependencies the caller already has.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettlementMattersPresenterModule_ProvideSettlementMattersPresenterFactory implements Factory<SettlementMattersPresenter> {
  private final SettlementMattersPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SettlementMattersPresenterModule_ProvideSettlementMattersPresenterFactory(
      SettlementMattersPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SettlementMattersPresenter get() {
    // Each get asks both providers in argument order; a null presenter causes
    // Preconditions.checkNotNull to throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSettlementMattersPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, exposed as the Factory interface.
   */
  public static Factory<SettlementMattersPresenter> create(
      SettlementMattersPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new SettlementMattersPresenterModule_ProvideSettlementMattersPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link SettlementMattersPresenterModule#provideSettlementMattersPresenter(OfficeAffairsApi, HttpManager)}. */
  public static SettlementMattersPresenter proxyProvideSettlementMattersPresenter(
      SettlementMattersPresenterModule instance, OfficeAffairsApi officeAffairsApi,
      HttpManager httpManager) {
    // Returns the module's result directly, without the null check that get applies.
    return instance.provideSettlementMattersPresenter(officeAffairsApi, httpManager);
  }
}

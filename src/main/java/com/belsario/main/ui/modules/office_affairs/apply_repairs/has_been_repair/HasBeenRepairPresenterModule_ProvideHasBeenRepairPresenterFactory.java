/*
 * Dagger Factory that builds a HasBeenRepairPresenter by passing an api and an HttpManager, both
 * taken from its Providers, to HasBeenRepairPresenterModule.provideHasBeenRepairPresenter. create
 * wraps a module and two providers in a new factory. proxyProvideHasBeenRepairPresenter calls the
 * module method with arguments supplied by the caller, bypassing the providers.
 */
package com.belsario.main.ui.modules.office_affairs.apply_repairs.has_been_repair;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HasBeenRepairPresenterModule_ProvideHasBeenRepairPresenterFactory implements Factory<HasBeenRepairPresenter> {
  /**
   * The module carries the view that every presenter built here is bound to.
   */
  private final HasBeenRepairPresenterModule module;
  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public HasBeenRepairPresenterModule_ProvideHasBeenRepairPresenterFactory(
      HasBeenRepairPresenterModule module, Provider<OfficeAffairsApi> officeAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public HasBeenRepairPresenter get() {
    // Each get() reads both providers again and calls the module method. The result goes through
    // Preconditions.checkNotNull with the non-null message.
    return Preconditions.checkNotNull(
        module.provideHasBeenRepairPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The returned factory caches nothing, so two get() calls give two presenters unless a caching
   * provider wraps it.
   */
  public static Factory<HasBeenRepairPresenter> create(HasBeenRepairPresenterModule module, Provider<OfficeAffairsApi> officeAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new HasBeenRepairPresenterModule_ProvideHasBeenRepairPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link HasBeenRepairPresenterModule#provideHasBeenRepairPresenter(OfficeAffairsApi, HttpManager)}. */
  public static HasBeenRepairPresenter proxyProvideHasBeenRepairPresenter(HasBeenRepairPresenterModule instance, OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
    // Unlike get(), this path does not check the result, so a null from the module is returned as
    // is.
    return instance.provideHasBeenRepairPresenter(officeAffairsApi, httpManager);
  }
}

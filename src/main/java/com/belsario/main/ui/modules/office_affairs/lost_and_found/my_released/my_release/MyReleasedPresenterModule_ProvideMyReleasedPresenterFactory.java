/*
 * Dagger factory that makes a presenter by calling the module's provideMyReleasedPresenter, with
 * the API and the HttpManager fetched from their providers on each get. DaggerMyReleasedComponent
 * wraps it in DoubleCheck, so there it builds one presenter.
 */
package com.belsario.main.ui.modules.office_affairs.lost_and_found.my_released.my_release;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyReleasedPresenterModule_ProvideMyReleasedPresenterFactory implements Factory<MyReleasedPresenter> {
  private final MyReleasedPresenterModule module;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public MyReleasedPresenterModule_ProvideMyReleasedPresenterFactory(MyReleasedPresenterModule module,
      Provider<OfficeAffairsApi> officeAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public MyReleasedPresenter get() {
    // The API provider is read before the HttpManager provider; a null presenter from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMyReleasedPresenter(officeAffairsApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyReleasedPresenter> create(MyReleasedPresenterModule module, Provider<OfficeAffairsApi> officeAffairsApiProvider, Provider<HttpManager> httpManagerProvider) {
    return new MyReleasedPresenterModule_ProvideMyReleasedPresenterFactory(module, officeAffairsApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with the given arguments, using no providers and no null check.
   */
  public static MyReleasedPresenter proxyProvideMyReleasedPresenter(MyReleasedPresenterModule instance,
      OfficeAffairsApi officeAffairsApi, HttpManager httpManager) {
    return instance.provideMyReleasedPresenter(officeAffairsApi, httpManager);
  }
}

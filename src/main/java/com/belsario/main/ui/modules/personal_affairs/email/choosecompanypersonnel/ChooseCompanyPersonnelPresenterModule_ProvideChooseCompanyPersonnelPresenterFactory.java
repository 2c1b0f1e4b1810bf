/*
 * Adapts the module's presenter method to a Factory. get() resolves a PersonalAffairsApi and then
 * an HttpManager from their providers, builds a presenter through the module and fails on a null
 * result. The static create builds the factory. The static proxy calls the module method directly
 * with arguments the caller supplies, so it bypasses the providers.
 */
package com.belsario.main.ui.modules.personal_affairs.email.choosecompanypersonnel;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseCompanyPersonnelPresenterModule_ProvideChooseCompanyPersonnelPresenterFactory
    implements Factory<ChooseCompanyPersonnelPresenter> {
  private final ChooseCompanyPersonnelPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public ChooseCompanyPersonnelPresenterModule_ProvideChooseCompanyPersonnelPresenterFactory(
      ChooseCompanyPersonnelPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  /**
   * Builds a new presenter on every call, including a fresh API from affairsApiProvider. The
   * single shared instance comes from the DoubleCheck that the component wraps around this
   * factory.
   */
  @Override
  public ChooseCompanyPersonnelPresenter get() {
    return Preconditions.checkNotNull(
        module.provideChooseCompanyPersonnelPresenter(
            affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the providers without calling them. Any failure to obtain an API or HttpManager
   * therefore appears at get(), not here.
   */
  public static Factory<ChooseCompanyPersonnelPresenter>
      create(
          ChooseCompanyPersonnelPresenterModule module,
          Provider<PersonalAffairsApi> affairsApiProvider,
          Provider<HttpManager> httpManagerProvider) {
    return new ChooseCompanyPersonnelPresenterModule_ProvideChooseCompanyPersonnelPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /**
   * Proxies {@link ChooseCompanyPersonnelPresenterModule#provideChooseCompanyPersonnelPresenter(
   * PersonalAffairsApi, HttpManager)}.
   */
  public static ChooseCompanyPersonnelPresenter proxyProvideChooseCompanyPersonnelPresenter(
      ChooseCompanyPersonnelPresenterModule instance,
      PersonalAffairsApi affairsApi,
      HttpManager httpManager) {
    return instance.provideChooseCompanyPersonnelPresenter(affairsApi, httpManager);
  }
}

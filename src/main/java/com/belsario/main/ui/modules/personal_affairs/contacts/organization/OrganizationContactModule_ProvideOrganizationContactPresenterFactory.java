/*
 * Factory that builds the presenter by pulling an HttpManager and a PersonalAffairsApi from its
 * providers on each get and passing them to the module method. DaggerOrganizationComponent obtains
 * it through create and wraps it in DoubleCheck, so within that component get runs only once. The
 * static proxy calls the same module method with values that are already built, skipping the
 * providers.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.organization;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrganizationContactModule_ProvideOrganizationContactPresenterFactory
    implements Factory<OrganizationContactPresenter> {
  /**
   * Module whose stored view the built presenter will receive.
   */
  private final OrganizationContactModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public OrganizationContactModule_ProvideOrganizationContactPresenterFactory(
      OrganizationContactModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public OrganizationContactPresenter get() {
    // Both providers are asked before the module method runs, and a null presenter becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrganizationContactPresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; nothing is built until get is called.
   */
  public static Factory<OrganizationContactPresenter> create(
      OrganizationContactModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new OrganizationContactModule_ProvideOrganizationContactPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link OrganizationContactModule#provideOrganizationContactPresenter(HttpManager, PersonalAffairsApi)}. */
  public static OrganizationContactPresenter proxyProvideOrganizationContactPresenter(
      OrganizationContactModule instance,
      HttpManager httpManager,
      PersonalAffairsApi personalAffairsApi) {
    // Straight delegation with no null check, unlike get.
    return instance.provideOrganizationContactPresenter(httpManager, personalAffairsApi);
  }
}

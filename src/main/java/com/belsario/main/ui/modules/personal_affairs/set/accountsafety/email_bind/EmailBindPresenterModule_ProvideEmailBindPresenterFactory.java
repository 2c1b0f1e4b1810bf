/*
 * Builds EmailBindPresenter through the module, fetching a PersonalAffairsApi and an HttpManager
 * from their providers on each get(). It throws NullPointerException if the module returns null.
 * The factory itself caches nothing; DaggerEmailBindComponent wraps it in DoubleCheck, so only the
 * first get() there builds a presenter. The static proxy is the direct call without the null
 * check.
 */
package com.belsario.main.ui.modules.personal_affairs.set.accountsafety.email_bind;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailBindPresenterModule_ProvideEmailBindPresenterFactory
    implements Factory<EmailBindPresenter> {
  private final EmailBindPresenterModule module;

  private final Provider<PersonalAffairsApi> affairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public EmailBindPresenterModule_ProvideEmailBindPresenterFactory(
      EmailBindPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.affairsApiProvider = affairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public EmailBindPresenter get() {
    // The arguments are fetched in order, the API first and then HttpManager. With the component's
    // wiring, one call reaches Retrofit through the API provider and then asks AppComponent for
    // HttpManager.
    return Preconditions.checkNotNull(
        module.provideEmailBindPresenter(affairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailBindPresenter> create(
      EmailBindPresenterModule module,
      Provider<PersonalAffairsApi> affairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new EmailBindPresenterModule_ProvideEmailBindPresenterFactory(
        module, affairsApiProvider, httpManagerProvider);
  }

  /**
   * Proxies {@link EmailBindPresenterModule#provideEmailBindPresenter(PersonalAffairsApi,
   * HttpManager)}.
   */
  public static EmailBindPresenter proxyProvideEmailBindPresenter(
      EmailBindPresenterModule instance,
      PersonalAffairsApi affairsApi,
      HttpManager httpManager) {
    // Unlike get(), this returns the module's result without checking for null.
    return instance.provideEmailBindPresenter(affairsApi, httpManager);
  }
}

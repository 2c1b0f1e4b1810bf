/*
 * Wraps the module's presenter method as a provider that draws the HTTP helper and the API client
 * from two other providers. The component wraps this factory in DoubleCheck, and it is that
 * wrapper, not this class, that caches the result. A null from the module turns into an exception
 * instead of reaching the fragment.
 */
package com.belsario.main.ui.modules.office_affairs.school_news.news_list;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolNewsListMoudle_ProvideSchoolNewsListPresenterFactory
    implements Factory<SchoolNewsListPresenter> {
  /**
   * Holds the view that every presenter built here is bound to.
   */
  private final SchoolNewsListMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  public SchoolNewsListMoudle_ProvideSchoolNewsListPresenterFactory(
      SchoolNewsListMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
  }

  @Override
  public SchoolNewsListPresenter get() {
    // Pulls both dependencies and calls the module on every get(), so each call builds a new
    // presenter. In the component this factory is passed through DoubleCheck.provider before use.
    return Preconditions.checkNotNull(
        module.provideSchoolNewsListPresenter(httpManagerProvider.get(), officeAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component's initialize, equivalent to the constructor.
   */
  public static Factory<SchoolNewsListPresenter> create(
      SchoolNewsListMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {
    return new SchoolNewsListMoudle_ProvideSchoolNewsListPresenterFactory(
        module, httpManagerProvider, officeAffairsApiProvider);
  }

  /** Proxies {@link SchoolNewsListMoudle#provideSchoolNewsListPresenter(HttpManager, OfficeAffairsApi)}. */
  public static SchoolNewsListPresenter proxyProvideSchoolNewsListPresenter(
      SchoolNewsListMoudle instance, HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {
    // Direct call that skips the null check and does not go through the dependency providers.
    return instance.provideSchoolNewsListPresenter(httpManager, officeAffairsApi);
  }
}

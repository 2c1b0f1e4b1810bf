/*
 * Produces a SearchServicePresenter on each get by asking its two providers for a SchoolPortalApi
 * and an HttpManager and passing both to the module's provideSearchServicePresenter. The module
 * supplies the view itself, so every presenter built here is bound to that same view. The factory
 * caches nothing; the component wraps it to keep one instance. proxyProvideSearchServicePresenter
 * calls the module directly and skips the null check that get applies.
 */
package com.belsario.main.ui.modules.school_portal.servicesearch;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchServiceModule_ProvideSearchServicePresenterFactory
    implements Factory<SearchServicePresenter> {
  private final SearchServiceModule module;

  private final Provider<SchoolPortalApi> schoolPortalApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SearchServiceModule_ProvideSearchServicePresenterFactory(
      SearchServiceModule module,
      Provider<SchoolPortalApi> schoolPortalApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.schoolPortalApiProvider = schoolPortalApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SearchServicePresenter get() {
    // A null return from the module becomes a NullPointerException here instead of being injected
    // as a null presenter.
    return Preconditions.checkNotNull(
        module.provideSearchServicePresenter(
            schoolPortalApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchServicePresenter> create(
      SearchServiceModule module,
      Provider<SchoolPortalApi> schoolPortalApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new SearchServiceModule_ProvideSearchServicePresenterFactory(
        module, schoolPortalApiProvider, httpManagerProvider);
  }

  /** Proxies {@link SearchServiceModule#provideSearchServicePresenter(SchoolPortalApi, HttpManager)}. */
  public static SearchServicePresenter proxyProvideSearchServicePresenter(
      SearchServiceModule instance, SchoolPortalApi schoolPortalApi, HttpManager httpManager) {
    return instance.provideSearchServicePresenter(schoolPortalApi, httpManager);
  }
}

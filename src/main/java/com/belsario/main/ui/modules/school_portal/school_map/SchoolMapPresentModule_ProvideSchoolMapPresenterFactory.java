/*
 * Produces a SchoolMapPresenter by calling the module's provideSchoolMapPresenter with an API and
 * an HttpManager taken from the given providers.
 */
package com.belsario.main.ui.modules.school_portal.school_map;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SchoolMapPresentModule_ProvideSchoolMapPresenterFactory
    implements Factory<SchoolMapPresenter> {
  private final SchoolMapPresentModule module;
  private final Provider<SchoolPortalApi> schoolPortalApiProvider;
  private final Provider<HttpManager> httpManagerProvider;

  public SchoolMapPresentModule_ProvideSchoolMapPresenterFactory(
      SchoolMapPresentModule module,
      Provider<SchoolPortalApi> schoolPortalApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.schoolPortalApiProvider = schoolPortalApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  /**
   * Each call pulls fresh values from both providers and calls the module again; any caching is
   * left to the wrapper holding this factory, such as the DoubleCheck in the component. A null
   * result throws NullPointerException with the given message.
   */
  @Override
  public SchoolMapPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSchoolMapPresenter(schoolPortalApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolMapPresenter> create(
      SchoolMapPresentModule module,
      Provider<SchoolPortalApi> schoolPortalApiProvider,
      Provider<HttpManager> httpManagerProvider) {
    return new SchoolMapPresentModule_ProvideSchoolMapPresenterFactory(
        module, schoolPortalApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with ready arguments, with no null check on the result.
   */
  public static SchoolMapPresenter proxyProvideSchoolMapPresenter(
      SchoolMapPresentModule instance,
      SchoolPortalApi schoolPortalApi,
      HttpManager httpManager) {
    return instance.provideSchoolMapPresenter(schoolPortalApi, httpManager);
  }
}

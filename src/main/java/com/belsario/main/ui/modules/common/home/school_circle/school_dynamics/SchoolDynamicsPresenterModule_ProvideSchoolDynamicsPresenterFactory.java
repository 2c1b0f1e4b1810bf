/*
 * Produces a SchoolDynamicsPresenter by calling the module's provideSchoolDynamicsPresenter with
 * one SchoolPortalApi and one HttpManager, taken from the two providers it holds. Every get()
 * draws fresh values from both providers and calls the module again. Reuse of the result only
 * comes from a wrapper such as DoubleCheck around this factory.
 */
package com.belsario.main.ui.modules.common.home.school_circle.school_dynamics;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolDynamicsPresenterModule_ProvideSchoolDynamicsPresenterFactory implements Factory<SchoolDynamicsPresenter> {
  private final SchoolDynamicsPresenterModule module;

  private final Provider<SchoolPortalApi> schoolPortalApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public SchoolDynamicsPresenterModule_ProvideSchoolDynamicsPresenterFactory(SchoolDynamicsPresenterModule module, Provider<SchoolPortalApi> schoolPortalApiProvider, Provider<HttpManager> httpManagerProvider) {  
    this.module = module;
    this.schoolPortalApiProvider = schoolPortalApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public SchoolDynamicsPresenter get() {  
    // The SchoolPortalApi provider is asked first, then the HttpManager provider, then the module.
    // A failure in either provider stops the call before the module runs, and a null presenter
    // becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideSchoolDynamicsPresenter(schoolPortalApiProvider.get(), httpManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create just stores its arguments. Null values are not detected until get() uses them.
   */
  public static Factory<SchoolDynamicsPresenter> create(SchoolDynamicsPresenterModule module, Provider<SchoolPortalApi> schoolPortalApiProvider, Provider<HttpManager> httpManagerProvider) {  
      return new SchoolDynamicsPresenterModule_ProvideSchoolDynamicsPresenterFactory(module, schoolPortalApiProvider, httpManagerProvider);
  }

  /**
   * Calls the module directly with the given arguments and skips the providers and the Preconditions.checkNotNull
   * wrapping used in get().
   */
  public static SchoolDynamicsPresenter proxyProvideSchoolDynamicsPresenter(SchoolDynamicsPresenterModule instance, SchoolPortalApi schoolPortalApi, HttpManager httpManager) {
    return instance.provideSchoolDynamicsPresenter(schoolPortalApi, httpManager);
  }
}

/*
 * Produces a SchoolPortalApi by passing the Retrofit from its provider to the module's
 * provideSchoolPortalApi. get() repeats both steps on every call and caches nothing. A null result
 * from the module throws NullPointerException with the given message.
 */
package com.belsario.main.ui.modules.common.home.school_circle.school_dynamics;

import com.belsario.main.service.SchoolPortalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SchoolDynamicsPresenterModule_ProvideSchoolPortalApiFactory implements Factory<SchoolPortalApi> {
  private final SchoolDynamicsPresenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SchoolDynamicsPresenterModule_ProvideSchoolPortalApiFactory(SchoolDynamicsPresenterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SchoolPortalApi get() {  
    // retrofitProvider.get() is evaluated before the module is called. With the component's
    // Retrofit factory, a null Retrofit from AppComponent therefore fails there and never reaches
    // the module.
    return Preconditions.checkNotNull(module.provideSchoolPortalApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolPortalApi> create(SchoolDynamicsPresenterModule module, Provider<Retrofit> retrofitProvider) {  
      return new SchoolDynamicsPresenterModule_ProvideSchoolPortalApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with the given i and skips the provider and the Preconditions.checkNotNull wrapping used in
   * get().
   */
  public static SchoolPortalApi proxyProvideSchoolPortalApi(SchoolDynamicsPresenterModule instance, Retrofit retrofit) {
    return instance.provideSchoolPortalApi(retrofit);
  }
}

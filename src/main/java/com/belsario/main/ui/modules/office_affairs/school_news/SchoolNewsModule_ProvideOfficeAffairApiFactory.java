/*
 * Wraps SchoolNewsModule's API method in a Factory. Each get() takes a Retrofit from the provider,
 * passes it to the module and rejects a null result. DaggerSchoolNewsComponent obtains the factory
 * through create.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SchoolNewsModule_ProvideOfficeAffairApiFactory implements Factory<OfficeAffairsApi> {
  private final SchoolNewsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SchoolNewsModule_ProvideOfficeAffairApiFactory(
      SchoolNewsModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {  
    // Retrofit is read from the provider on every call and nothing is cached here, so each get()
    // returns a new API object. A null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideOfficeAffairApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      SchoolNewsModule module, Provider<Retrofit> retrofitProvider) {  
    return new SchoolNewsModule_ProvideOfficeAffairApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a caller-supplied Retrofit, without the Preconditions.checkNotNull call used in get().
   */
  public static OfficeAffairsApi proxyProvideOfficeAffairApi(
      SchoolNewsModule instance, Retrofit retrofit) {  
    return instance.provideOfficeAffairApi(retrofit);
  }
}

package com.belsario.main.ui.modules.office_affairs.school_news;

import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.g;

import javax.inject.Provider;

import retrofit2.i;

/**
 * Each get() takes Retrofit from its provider and asks the module again. Nothing is cached in this
 * factory.
 */
public final class SchoolNewsModule_ProvideOfficeAffairApiFactory implements Factory<OfficeAffairsApi> {
  private final SchoolNewsModule module;

  private final Provider<i> retrofitProvider;

  public SchoolNewsModule_ProvideOfficeAffairApiFactory(
      SchoolNewsModule module, Provider<i> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OfficeAffairsApi get() {  
    return g.t(
        module.provideOfficeAffairApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeAffairsApi> create(
      SchoolNewsModule module, Provider<i> retrofitProvider) {  
    return new SchoolNewsModule_ProvideOfficeAffairApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly with a caller-supplied Retrofit, without the g.t call used in get().
   */
  public static OfficeAffairsApi proxyProvideOfficeAffairApi(
      SchoolNewsModule instance, i retrofit) {  
    return instance.provideOfficeAffairApi(retrofit);
  }
}

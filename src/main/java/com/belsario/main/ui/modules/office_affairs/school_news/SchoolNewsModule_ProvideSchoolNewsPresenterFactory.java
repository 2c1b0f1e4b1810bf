/*
 * Wraps SchoolNewsModule.provideSchoolNewsPresenter in a Factory. Each get() pulls one HttpManager
 * and one OfficeAffairsApi from its providers, passes them to the module, and throws if the module
 * returns null. The factory keeps no instance, so presenters are shared only if the caller wraps
 * the factory, as DaggerSchoolNewsComponent does with DoubleCheck. The proxy method calls the
 * module with arguments the caller supplies.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.OfficeAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolNewsModule_ProvideSchoolNewsPresenterFactory
    implements Factory<SchoolNewsPresenter> {
  private final SchoolNewsModule module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<OfficeAffairsApi> officeAffairsApiProvider;

  public SchoolNewsModule_ProvideSchoolNewsPresenterFactory(
      SchoolNewsModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {  
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.officeAffairsApiProvider = officeAffairsApiProvider;
  }

  @Override
  public SchoolNewsPresenter get() {  
    // Each call builds a new presenter. The presenter's constructor calls setPresenter on the
    // module's view, so every get() binds that view to the newest presenter.
    return Preconditions.checkNotNull(
        module.provideSchoolNewsPresenter(
            httpManagerProvider.get(), officeAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolNewsPresenter> create(
      SchoolNewsModule module,
      Provider<HttpManager> httpManagerProvider,
      Provider<OfficeAffairsApi> officeAffairsApiProvider) {  
    return new SchoolNewsModule_ProvideSchoolNewsPresenterFactory(
        module, httpManagerProvider, officeAffairsApiProvider);
  }

  /**
   * Unlike get(), this passes the module's result back without a null check.
   */
  public static SchoolNewsPresenter proxyProvideSchoolNewsPresenter(
      SchoolNewsModule instance, HttpManager httpManager, OfficeAffairsApi officeAffairsApi) {  
    return instance.provideSchoolNewsPresenter(httpManager, officeAffairsApi);
  }
}

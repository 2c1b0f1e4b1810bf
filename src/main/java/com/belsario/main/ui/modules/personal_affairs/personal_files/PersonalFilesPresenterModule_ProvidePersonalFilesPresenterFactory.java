/*
 * Adapts PersonalFilesPresenterModule into a provider of PersonalFilesPresenter. get() asks the
 * PersonalAffairsApi provider and the HttpManager provider for values and passes both to
 * providePersonalFilesPresenter. This factory does not cache anything.
 * DaggerPersonalFilesComponent wraps it in DoubleCheck, so there the body runs once per component.
 */
package com.belsario.main.ui.modules.personal_affairs.personal_files;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalFilesPresenterModule_ProvidePersonalFilesPresenterFactory
    implements Factory<PersonalFilesPresenter> {
  private final PersonalFilesPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public PersonalFilesPresenterModule_ProvidePersonalFilesPresenterFactory(
      PersonalFilesPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {  
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public PersonalFilesPresenter get() {  
    // Java evaluates the arguments left to right, so the api provider, and through it the Retrofit
    // lookup, runs before the HttpManager lookup. A null presenter throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.providePersonalFilesPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the references; a null module or provider is not checked here and surfaces as a
   * NullPointerException on the first get().
   */
  public static Factory<PersonalFilesPresenter> create(
      PersonalFilesPresenterModule module,
      Provider<PersonalAffairsApi> personalAffairsApiProvider,
      Provider<HttpManager> httpManagerProvider) {  
    return new PersonalFilesPresenterModule_ProvidePersonalFilesPresenterFactory(
        module, personalAffairsApiProvider, httpManagerProvider);
  }

  /** Proxies {@link PersonalFilesPresenterModule#providePersonalFilesPresenter(PersonalAffairsApi,HttpManager)}. */
  public static PersonalFilesPresenter proxyProvidePersonalFilesPresenter(
      PersonalFilesPresenterModule instance,
      PersonalAffairsApi personalAffairsApi,
      HttpManager httpManager) {  
    // Calls the module directly, without providers or a null check, so a null result is returned
    // as is.
    return instance.providePersonalFilesPresenter(personalAffairsApi, httpManager);
  }
}

/*
 * Makes the presenter by calling the module's provide method with an API and an HttpManager taken
 * from their providers. It does no caching: every get calls the providers and the module again, so
 * a single shared presenter exists only when a caller wraps this factory, as the component does
 * with DoubleCheck. create is the constructor the component uses. The proxy method calls the
 * module directly with objects the caller already holds and skips the null check.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.office_contacts;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfficeContactsPresenterModule_ProvideOfficeContactsPresenterFactory implements Factory<OfficeContactsPresenter> {
  private final OfficeContactsPresenterModule module;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  private final Provider<HttpManager> httpManagerProvider;

  public OfficeContactsPresenterModule_ProvideOfficeContactsPresenterFactory(
      OfficeContactsPresenterModule module, 
      Provider<PersonalAffairsApi> personalAffairsApiProvider, 
      Provider<HttpManager> httpManagerProvider) {
    this.module = module;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
    this.httpManagerProvider = httpManagerProvider;
  }

  @Override
  public OfficeContactsPresenter get() {
    // A null presenter from the module fails here with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(
        module.provideOfficeContactsPresenter(
            personalAffairsApiProvider.get(), httpManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfficeContactsPresenter> create(
      OfficeContactsPresenterModule module, 
      Provider<PersonalAffairsApi> personalAffairsApiProvider, 
      Provider<HttpManager> httpManagerProvider) {
    return new OfficeContactsPresenterModule_ProvideOfficeContactsPresenterFactory(module, personalAffairsApiProvider, httpManagerProvider);
  }

  public static OfficeContactsPresenter proxyProvideOfficeContactsPresenter(OfficeContactsPresenterModule instance, PersonalAffairsApi personalAffairsApi, HttpManager httpManager) {
    return instance.provideOfficeContactsPresenter(personalAffairsApi, httpManager);
  }
}

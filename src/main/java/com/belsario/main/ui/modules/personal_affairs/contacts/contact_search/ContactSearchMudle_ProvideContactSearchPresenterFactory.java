/*
 * Dagger factory for the presenter: get resolves an HttpManager and a PersonalAffairsApi from
 * their providers, passes them to the module's provide method and rejects a null result. The
 * component wraps this factory in DoubleCheck, so within one component get really runs once.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contact_search;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactSearchMudle_ProvideContactSearchPresenterFactory
    implements Factory<ContactSearchPresenter> {
  private final ContactSearchMudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public ContactSearchMudle_ProvideContactSearchPresenterFactory(
      ContactSearchMudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  /**
   * Each call reads both providers again and asks the module for a fresh presenter; it throws
   * NullPointerException with the given message if the module returns null.
   */
  @Override
  public ContactSearchPresenter get() {
    return Preconditions.checkNotNull(
        module.provideContactSearchPresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactSearchPresenter> create(
      ContactSearchMudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new ContactSearchMudle_ProvideContactSearchPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link ContactSearchMudle#provideContactSearchPresenter(HttpManager, PersonalAffairsApi)}. */
  public static ContactSearchPresenter proxyProvideContactSearchPresenter(
      ContactSearchMudle instance,
      HttpManager httpManager,
      PersonalAffairsApi personalAffairsApi) {
    // Calls the module with values already in hand, bypassing the providers and the null check
    // done in get.
    return instance.provideContactSearchPresenter(httpManager, personalAffairsApi);
  }
}

/*
 * Adapts the module's provideContactsDetailPresenter to a Factory. Construction only stores the
 * module and the two providers, and nothing is resolved until get() runs. On each get() it pulls
 * an HttpManager and a PersonalAffairsApi from the providers and passes them to the module. A null
 * presenter from the module raises a NullPointerException with the given message instead of being
 * returned.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsDetailMoudle_ProvideContactsDetailPresenterFactory implements Factory<ContactsDetailPresenter> {
  private final ContactsDetailMoudle module;

  private final Provider<HttpManager> httpManagerProvider;

  private final Provider<PersonalAffairsApi> personalAffairsApiProvider;

  public ContactsDetailMoudle_ProvideContactsDetailPresenterFactory(
      ContactsDetailMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {

    this.module = module;
    this.httpManagerProvider = httpManagerProvider;
    this.personalAffairsApiProvider = personalAffairsApiProvider;
  }

  @Override
  public ContactsDetailPresenter get() {
    // Each call resolves both providers again and asks the module for a new presenter; reuse comes
    // only from the DoubleCheck wrapper the component puts around this factory.
    return Preconditions.checkNotNull(
        module.provideContactsDetailPresenter(
            httpManagerProvider.get(), personalAffairsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactsDetailPresenter> create(
      ContactsDetailMoudle module,
      Provider<HttpManager> httpManagerProvider,
      Provider<PersonalAffairsApi> personalAffairsApiProvider) {
    return new ContactsDetailMoudle_ProvideContactsDetailPresenterFactory(
        module, httpManagerProvider, personalAffairsApiProvider);
  }

  /** Proxies {@link ContactsDetailMoudle#provideContactsDetailPresenter(HttpManager, PersonalAffairsApi)}. */
  public static ContactsDetailPresenter proxyProvideContactsDetailPresenter(
      ContactsDetailMoudle instance,
      HttpManager httpManager,
      PersonalAffairsApi api) {
    // Calls the module directly with the given arguments, with no provider lookup and no null
    // check.
    return instance.provideContactsDetailPresenter(httpManager, api);
  }
}
